// Plain stand-in for the host's part (Minecraft with Fabric Loader), which no registry here serves:
// it starts the mods that fabric.mod.json lists, loads the loot tables named on the command line
// and makes a level-1 farmer's offers, printing what came back.
package launcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v1.FabricLootSupplierBuilder;
import net.fabricmc.fabric.api.loot.v1.event.LootTableLoadingCallback;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_55;

public class Launcher {
    /** Readies Minecraft's own items, then creates each main entrypoint of fabric.mod.json and starts it. */
    public static void load() throws Exception {
        Class.forName("net.minecraft.class_1802");
        try (Reader manifest = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement entrypoint : JsonParser.parseReader(manifest).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }

    /** Loads one table: every kept loot listener is called with its id and a fresh builder; returns the pools they added. */
    public static List<class_55> loadTable(class_2960 id) {
        FabricLootSupplierBuilder supplier = new FabricLootSupplierBuilder();
        for (LootTableLoadingCallback listener : LootTableLoadingCallback.EVENT.listeners) {
            // Only the id and builder are given here; Fabric API also passes the resource manager,
            // loot manager and a setter.
            listener.onLootTableLoading(null, null, id, supplier, null);
        }
        return supplier.pools;
    }

    /** Makes a villager's offers from the factories kept for its profession and level. */
    public static List<class_1914> offers(class_3852 profession, int level) {
        List<class_1914> offers = new ArrayList<>();
        Random random = new Random();
        for (class_3853.class_1652 factory : TradeOfferHelper.factories(profession, level)) {
            // This makes one offer per factory with a null entity; a Minecraft villager picks two
            // of its level's factories at random and passes itself.
            offers.add(factory.create(null, random));
        }
        return offers;
    }

    static class_2960 idOf(class_1792 item) {
        for (Map.Entry<class_2960, class_1792> entry : class_2378.field_11142.entries.entrySet()) {
            if (entry.getValue() == item) {
                return entry.getKey();
            }
        }
        return null;
    }

    static String stack(class_1799 stack) {
        return stack.count() + " " + idOf(stack.item());
    }

    public static void main(String[] args) throws Exception {
        load();
        class_2378.field_11142.entries.forEach((id, item) -> {
            if (id.namespace().equals("altevan")) {
                System.out.println("item " + id + ": hunger " + item.food.hunger() + ", saturation " + item.food.saturationModifier()
                        + ", max stack " + item.maxCount + ", group " + item.group.id() + " (icon " + stack(item.group.icon()) + ")");
            }
        });
        for (String arg : args) {
            String[] parts = arg.split(":", 2);
            List<class_55> pools = loadTable(new class_2960(parts[0], parts[1]));
            System.out.println("loot table " + arg + (pools.isEmpty() ? ": no pool added" : ":"));
            for (class_55 pool : pools) {
                System.out.println("  pool: rolls " + pool.rolls().value() + ", chance " + pool.conditions().get(0).chance()
                        + ", item " + idOf(pool.entries().get(0).item()) + ", count " + pool.functions().get(0).count().min()
                        + " to " + pool.functions().get(0).count().max());
            }
        }
        for (class_1914 offer : offers(class_3852.field_17056, 1)) {
            System.out.println("farmer level 1 offer: buys " + stack(offer.buy()) + ", sells " + stack(offer.sell()) + ", max uses "
                    + offer.maxUses() + ", experience " + offer.merchantExperience() + ", price multiplier " + offer.priceMultiplier());
        }
    }
}
