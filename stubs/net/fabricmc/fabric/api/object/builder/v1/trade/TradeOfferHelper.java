// Stand-in for Fabric API's TradeOfferHelper, which no registry here serves.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.class_3852;
import net.minecraft.class_3853;

public class TradeOfferHelper {
    private static final Map<List<Object>, List<class_3853.class_1652>> FACTORIES = new HashMap<>();

    public static void registerVillagerOffers(class_3852 profession, int level, Consumer<List<class_3853.class_1652>> factories) {
        factories.accept(factories(profession, level));
    }

    /** The factories kept for that profession and level, from which the host makes a villager's offers. */
    public static List<class_3853.class_1652> factories(class_3852 profession, int level) {
        return FACTORIES.computeIfAbsent(List.of(profession, level), key -> new ArrayList<>());
    }
}
