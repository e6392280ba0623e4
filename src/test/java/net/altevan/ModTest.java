/*
 * Checks what the mod's initializers leave behind in the stub launcher: three food items in one
 * item group, exactly one added pool on each listed vanilla chest table, and five level-1 farmer
 * trades. load runs once before every test, so all tests read the same registry, loot listeners
 * and trade factories. The expected values are rebuilt as records and compared by value. The trade
 * test registers the mod's trades a second time, which changes the shared factory list for any
 * later offer check.
 */
package net.altevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import launcher.Launcher;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_219;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3852;
import net.minecraft.class_4174;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod is loaded once, from fabric.mod.json, as the launcher does: a second load would register everything again. */
class ModTest {
    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    /**
     * An unknown path gives null from the map, so assertItem then fails with a
     * NullPointerException rather than an assertion message.
     */
    private static class_1792 item(String path) {
        return class_2378.field_11142.entries.get(new class_2960("altevan", path));
    }

    private static void assertItem(String path, int hunger, float saturation, int maxCount) {
        class_1792 item = item(path);
        assertEquals(new class_4174(hunger, saturation), item.food, path);
        assertEquals(maxCount, item.maxCount, path);
        assertEquals(new class_2960("altevan", "plswork"), item.group.id(), path);
        // The single-argument class_1799 constructor sets count 1, and the icon is produced by the
        // group's supplier on each call.
        assertEquals(new class_1799(item("piece_pumpkin")), item.group.icon(), path);
    }

    @Test
    void registersTheThreeFoodsInTheGroup() {
        assertItem("piece_pumpkin", 2, 1.5f, 64);
        assertItem("piece_pumpkin_heat", 6, 3.0f, 64);
        assertItem("piece_pumpkin_soup", 9, 4.0f, 1);
    }

    private static void assertPool(String path, class_1792 item, float chance, float maxCount) {
        // The expected pool has one constant roll, one chance condition, one entry for the item,
        // and a uniform count from 1 to maxCount; for example, spawn_bonus_chest expects chance 1
        // and counts 1 to 3.
        class_55 pool = new class_55(class_44.method_32448(1), List.of(class_219.method_932(chance)), List.of(class_77.method_411(item)),
                List.of(new class_141(class_5662.method_32462(1f, maxCount))));
        // Comparing with a one-element list means no listener may add a second pool to the table.
        assertEquals(List.of(pool), Launcher.loadTable(new class_2960("minecraft", "chests/" + path)), path);
    }

    @Test
    void addsOnePoolToEachNamedChestTableOnly() {
        assertPool("igloo_chest", pop.AlteVanSoup, 1f, 1f);
        assertPool("spawn_bonus_chest", pop.AlteVan, 1f, 3f);
        assertPool("pillager_outpost", pop.AlteVan, 1f, 3f);
        assertPool("desert_pyramid", pop.AlteVanHeat, 1f, 3f);
        assertPool("simple_dungeon", pop.AlteVanHeat, 1f, 3f);
        String[] villages = {"armorer", "butcher", "cartographer", "desert_house", "fisher", "fletcher", "mason", "plains_house",
                "savanna_house", "shepherd", "snowy_house", "taiga_house", "tannery", "temple", "toolsmith", "weaponsmith"};
        // Names are read in pairs: even positions (armorer, cartographer, fisher…) expect AlteVan
        // at chance 1 with up to 3, and odd ones (butcher, desert_house, fletcher…) expect
        // AlteVanHeat at 0.7 with up to 2. The array length must stay even, or villages[i + 1]
        // runs past the end.
        for (int i = 0; i < villages.length; i += 2) {
            assertPool("village/village_" + villages[i], pop.AlteVan, 1f, 3f);
            assertPool("village/village_" + villages[i + 1], pop.AlteVanHeat, 0.7f, 2f);
        }
        assertTrue(Launcher.loadTable(new class_2960("minecraft", "chests/end_city_treasure")).isEmpty());
        // A listed path under the altevan namespace must also get nothing, so the match has to
        // cover the namespace too.
        assertTrue(Launcher.loadTable(new class_2960("altevan", "chests/igloo_chest")).isEmpty());
    }

    @Test
    void farmerOffersTheFiveTradesAndRegisterModStuffsAddsThemAgain() {
        List<class_1914> five = List.of(
                new class_1914(new class_1799(class_1802.field_8687, 1), new class_1799(pop.AlteVan, 12), 15, 5, 0.02f),
                new class_1914(new class_1799(pop.AlteVan, 24), new class_1799(class_1802.field_8687, 1), 6, 5, 0.06f),
                new class_1914(new class_1799(class_1802.field_8687, 1), new class_1799(pop.AlteVanSoup, 1), 15, 15, 0.02f),
                new class_1914(new class_1799(class_1802.field_8687, 2), new class_1799(pop.AlteVanHeat, 18), 15, 12, 0.02f),
                new class_1914(new class_1799(pop.AlteVanHeat, 36), new class_1799(class_1802.field_8687, 2), 6, 5, 0.04f));
        assertEquals(five, Launcher.offers(class_3852.field_17056, 1));
        // A second registration must append the same five factories after the first five, so the
        // list comes back doubled in that order.
        pop.registerModStuffs();
        List<class_1914> ten = new ArrayList<>(five);
        ten.addAll(five);
        assertEquals(ten, Launcher.offers(class_3852.field_17056, 1));
    }
}
