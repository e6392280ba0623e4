/*
 * Appends one extra loot pool to each of twenty-one chest loot tables as they load, and each pool
 * gives one of the three items defined in pop. The single method registers one listener on
 * Fabric's LootTableLoadingCallback. For every table being loaded, the listener compares that
 * table's id with the constants and, on a match, builds a pool with FabricLootPoolBuilder and adds
 * it through the supplier. The items are read from pop's static fields whenever a matching table
 * loads, and pop.onInitialize is what calls the registration.
 */
package net.altevan;

import net.fabricmc.fabric.api.loot.v1.FabricLootPoolBuilder;
import net.fabricmc.fabric.api.loot.v1.event.LootTableLoadingCallback;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_5662;
import net.minecraft.class_77;

/**
 * Has no instance state: the ids are static final and created once when the class loads, while
 * each pool is built fresh inside the listener every time a matching table loads.
 */
public class loottable {

    /**
     * Each id pairs the minecraft namespace with a path under chests/ and must equal the loaded
     * table's id exactly, so a misspelt path means its branch quietly never runs.
     */
    private static final class_2960 IGLOO_STRUCTURE_CHEST_ID = new class_2960("minecraft", "chests/igloo_chest");

    private static final class_2960 SPAWN_BONUS_CHEST_ID = new class_2960("minecraft", "chests/spawn_bonus_chest");

    private static final class_2960 DESERT_PYRAMID_CHEST_ID = new class_2960("minecraft", "chests/desert_pyramid");

    /**
     * This name and the ones after it drop the _CHEST_ID suffix but are used exactly like the ids
     * above.
     */
    private static final class_2960 PILLAGER_OUTPOST = new class_2960("minecraft", "chests/pillager_outpost");

    private static final class_2960 SIMPLE_DUNGEON = new class_2960("minecraft", "chests/simple_dungeon");

    /**
     * The sixteen village chest tables come in two alternating groups: odd-numbered constants get
     * AlteVan with a 1f condition argument and a 1f to 3f range, and even-numbered ones get
     * AlteVanHeat with 0.7f and 1f to 2f.
     */
    private static final class_2960 VILLAGE_ONE = new class_2960("minecraft", "chests/village/village_armorer");
    private static final class_2960 VILLAGE_TWO = new class_2960("minecraft", "chests/village/village_butcher");
    private static final class_2960 VILLAGE_THREE = new class_2960("minecraft", "chests/village/village_cartographer");
    private static final class_2960 VILLAGE_FOUR = new class_2960("minecraft", "chests/village/village_desert_house");
    private static final class_2960 VILLAGE_FIVE = new class_2960("minecraft", "chests/village/village_fisher");
    private static final class_2960 VILLAGE_SIX = new class_2960("minecraft", "chests/village/village_fletcher");
    private static final class_2960 VILLAGE_SEVEN = new class_2960("minecraft", "chests/village/village_mason");
    private static final class_2960 VILLAGE_EIGHT = new class_2960("minecraft", "chests/village/village_plains_house");
    private static final class_2960 VILLAGE_NINE = new class_2960("minecraft", "chests/village/village_savanna_house");
    private static final class_2960 VILLAGE_TEN = new class_2960("minecraft", "chests/village/village_shepherd");
    private static final class_2960 VILLAGE_ELEVEN = new class_2960("minecraft", "chests/village/village_snowy_house");
    private static final class_2960 VILLAGE_TWELVE = new class_2960("minecraft", "chests/village/village_taiga_house");
    private static final class_2960 VILLAGE_THIRTEEN = new class_2960("minecraft", "chests/village/village_tannery");
    private static final class_2960 VILLAGE_FOURTEEN = new class_2960("minecraft", "chests/village/village_temple");
    private static final class_2960 VILLAGE_FIFTEEN = new class_2960("minecraft", "chests/village/village_toolsmith");
    /**
     * With this one the village ids cover sixteen paths under chests/village/, and each is tested
     * by its own branch in the listener.
     */
    private static final class_2960 VILLAGE_SIXTEEN = new class_2960("minecraft", "chests/village/village_weaponsmith");

    /**
     * Call this once during start-up: each call registers another listener, and every matched
     * table would then get one extra pool per registered listener.
     */
    public static void modifyLootTables() {
        // Fabric invokes this lambda for each loot table it loads, passing that table's id and a
        // supplier, which is a builder for the table to which pools can be added.
        LootTableLoadingCallback.EVENT.register(((resourceManager, manager, id, supplier, setter) -> {
            // The tests are separate ifs, not an else-if chain, but all twenty-one ids differ, so
            // at most one branch adds a pool to any table; a table matching none is left
            // unchanged.
            if (IGLOO_STRUCTURE_CHEST_ID.equals(id)) {

                // Only the igloo pool gives AlteVanSoup, and its range has both bounds at 1f, so
                // it has no spread, where the other pools span 1f to 3f or 1f to 2f.
                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(1f))
                        .with(class_77.method_411(pop.AlteVanSoup))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f, 1f)).method_515());
                // withPool adds to the table being built rather than replacing it, so the chest
                // keeps its own pools and this one is rolled alongside them.
                supplier.withPool(poolBuilder.method_355());
            }

            // The spawn bonus chest, pillager outpost and simple dungeon use the same rolls,
            // condition and 1f to 3f range. They differ only in the item: AlteVan or
            // AlteVanHeat.
            if (SPAWN_BONUS_CHEST_ID.equals(id)) {

                // Identical to the pillager outpost pool and to the odd-numbered village pools, so
                // a change meant for all of them has to be repeated in each branch.
                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(1f))
                        .with(class_77.method_411(pop.AlteVan))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,3f)).method_515());
                // Each branch makes its own builder, so no builder state carries over between
                // tables or between one load and the next.
                supplier.withPool(poolBuilder.method_355());
            }

            // The desert pyramid gives AlteVanHeat on the 1f condition and 1f to 3f range, as the
            // simple dungeon does, unlike the 0.7f and 1f to 2f pairing AlteVanHeat gets in the
            // village tables.
            if (DESERT_PYRAMID_CHEST_ID.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(1f))
                        .with(class_77.method_411(pop.AlteVanHeat))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,3f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            if (PILLAGER_OUTPOST.equals(id)) {
                // The rolls argument 1 is the same in every pool of this method, so the condition
                // argument, item and range are all that tell the pools apart.
                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(1f))
                        .with(class_77.method_411(pop.AlteVan))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,3f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            // The last table outside the villages; after it the branches follow the village
            // constants in order.
            if (SIMPLE_DUNGEON.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(1f))
                        .with(class_77.method_411(pop.AlteVanHeat))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,3f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            // Moving a village table from one group to the other means changing the item, the
            // method_932 argument and the second method_32462 bound together, or the table ends up
            // with a mix of both settings.
            if (VILLAGE_ONE.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(1f))
                        .with(class_77.method_411(pop.AlteVan))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,3f)).method_515());
                // The pool is built and added on every load of the table, so if the tables are
                // loaded again the listener runs again and the new copy of the table gets its pool
                // too.
                supplier.withPool(poolBuilder.method_355());
            }

            // Traced against the AlteVan branch above, three values change here: the item becomes
            // AlteVanHeat, the condition argument drops from 1f to 0.7f, and the range's upper
            // bound drops from 3f to 2f.
            if (VILLAGE_TWO.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(0.7f))
                        .with(class_77.method_411(pop.AlteVanHeat))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,2f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            if (VILLAGE_THREE.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(1f))
                        .with(class_77.method_411(pop.AlteVan))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,3f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            if (VILLAGE_FOUR.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(0.7f))
                        .with(class_77.method_411(pop.AlteVanHeat))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,2f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            if (VILLAGE_FIVE.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(1f))
                        .with(class_77.method_411(pop.AlteVan))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,3f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            if (VILLAGE_SIX.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(0.7f))
                        .with(class_77.method_411(pop.AlteVanHeat))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,2f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            if (VILLAGE_SEVEN.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(1f))
                        .with(class_77.method_411(pop.AlteVan))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,3f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            if (VILLAGE_EIGHT.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(0.7f))
                        .with(class_77.method_411(pop.AlteVanHeat))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,2f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            // Nothing in the listener depends on the order of these branches; reordering them
            // changes no result, since each test reads only id.
            if (VILLAGE_NINE.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(1f))
                        .with(class_77.method_411(pop.AlteVan))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,3f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            if (VILLAGE_TEN.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(0.7f))
                        .with(class_77.method_411(pop.AlteVanHeat))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,2f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            if (VILLAGE_ELEVEN.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(1f))
                        .with(class_77.method_411(pop.AlteVan))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,3f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            if (VILLAGE_TWELVE.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(0.7f))
                        .with(class_77.method_411(pop.AlteVanHeat))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,2f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            if (VILLAGE_THIRTEEN.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(1f))
                        .with(class_77.method_411(pop.AlteVan))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,3f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            if (VILLAGE_FOURTEEN.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(0.7f))
                        .with(class_77.method_411(pop.AlteVanHeat))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,2f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            // The last AlteVan branch; the sixteenth constant below closes the alternation with
            // AlteVanHeat.
            if (VILLAGE_FIFTEEN.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(1f))
                        .with(class_77.method_411(pop.AlteVan))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,3f)).method_515());
                supplier.withPool(poolBuilder.method_355());
            }

            // Final test; a table that has matched nothing by now gets no extra pool from this
            // listener.
            if (VILLAGE_SIXTEEN.equals(id)) {

                FabricLootPoolBuilder poolBuilder = FabricLootPoolBuilder.builder()
                        .rolls(class_44.method_32448(1))
                        .conditionally(class_219.method_932(0.7f))
                        .with(class_77.method_411(pop.AlteVanHeat))
                        .withFunction(class_141.method_621(class_5662.method_32462(1f,2f)).method_515());
                // Adding another chest means a new id constant and a branch like this one, with
                // the item, condition argument and range picked from one of the patterns above.
                supplier.withPool(poolBuilder.method_355());
            }
        }));
    }
}
