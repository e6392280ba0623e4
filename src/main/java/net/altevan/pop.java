/*
 * Sets up the mod: creates an item group and three items in it, registers the items under the
 * altevan namespace, hooks in loottable's chest pools and adds five villager offers. Fabric calls
 * onInitialize, which registers the items first, then runs loottable.modifyLootTables and
 * registerCustomTrades, and logs a load message. The static fields are created when the class
 * loads, in declaration order, before any of this runs.
 */
package net.altevan;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3852;
import net.minecraft.class_4174;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class pop implements ModInitializer {






	/**
	 * This string is both the logger name and the prefix of the load message. It is not the
	 * registry namespace, which is written separately as "altevan".
	 */
	public static final String MOD_ID = "[Piece Of Pumpkin]";
	/**
	 * Each call here adds all five offers again, on top of the ones onInitialize already adds
	 * through registerCustomTrades.
	 */
	public static void registerModStuffs() {
		registerCustomTrades();
	}
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);



	/**
	 * The icon supplier reads AlteVan lazily, so it is fine that the item field is declared
	 * further down.
	 */
	public static final class_1761 NEW_ITEM_GROUP = FabricItemGroupBuilder.build(new class_2960("altevan", "plswork"), () -> new class_1799(pop.AlteVan));



	/**
	 * The item group must stay declared above the items: static fields initialize in order, and an
	 * item created first would read NEW_ITEM_GROUP while it is still null.
	 */
	public static final class_1792 AlteVan = new class_1792(new class_1792.class_1793().method_7892(pop.NEW_ITEM_GROUP).method_19265(new class_4174.class_4175().method_19238(2).method_19237(1.5f).method_19242()));
	public static final class_1792 AlteVanHeat = new class_1792(new class_1792.class_1793().method_7892(pop.NEW_ITEM_GROUP).method_19265(new class_4174.class_4175().method_19238(6).method_19237(3.0f).method_19242()));
	/**
	 * Only AlteVanSoup adds method_7889(1); otherwise the three items differ only in the two
	 * numbers given to the class_4175 builder.
	 */
	public static final class_1792 AlteVanSoup = new class_1792(new class_1792.class_1793().method_7892(pop.NEW_ITEM_GROUP).method_7889(1).method_19265(new class_4174.class_4175().method_19238(9).method_19237(4.0f).method_19242()));



	/**
	 * All five offers go to field_17056 at level 1, and for each item the two directions differ by
	 * a factor of two: 1 field_8687 against 12 AlteVan but 24 AlteVan against 1, and 2 against 18
	 * AlteVanHeat but 36 against 2.
	 */
	private static void registerCustomTrades() {
		TradeOfferHelper.registerVillagerOffers(class_3852.field_17056, 1,
				factories -> factories.add((entity, random) -> new class_1914(new class_1799(class_1802.field_8687, 1), new class_1799(pop.AlteVan, 12), 15, 5, 0.02f)));

		TradeOfferHelper.registerVillagerOffers(class_3852.field_17056, 1,
				factories -> factories.add((entity, random) -> new class_1914(new class_1799(pop.AlteVan, 24), new class_1799(class_1802.field_8687, 1), 6, 5, 0.06f)));

		TradeOfferHelper.registerVillagerOffers(class_3852.field_17056, 1,
				factories -> factories.add((entity, random) -> new class_1914(new class_1799(class_1802.field_8687, 1), new class_1799(pop.AlteVanSoup, 1), 15, 15, 0.02f)));

		TradeOfferHelper.registerVillagerOffers(class_3852.field_17056, 1,
				factories -> factories.add((entity, random) -> new class_1914(new class_1799(class_1802.field_8687, 2), new class_1799(pop.AlteVanHeat, 18), 15, 12, 0.02f)));

		TradeOfferHelper.registerVillagerOffers(class_3852.field_17056, 1,
				factories -> factories.add((entity, random) -> new class_1914(new class_1799(pop.AlteVanHeat, 36), new class_1799(class_1802.field_8687, 2), 6, 5, 0.04f)));
	}

	@Override
	public void onInitialize() {
		class_2378.method_10230(class_2378.field_11142, new class_2960("altevan", "piece_pumpkin"), pop.AlteVan);
		class_2378.method_10230(class_2378.field_11142, new class_2960("altevan", "piece_pumpkin_heat"), pop.AlteVanHeat);
		class_2378.method_10230(class_2378.field_11142, new class_2960("altevan", "piece_pumpkin_soup"), pop.AlteVanSoup);
		loottable.modifyLootTables();
		registerCustomTrades();
		LOGGER.info(MOD_ID + " Successfully loaded!");
	}
}
