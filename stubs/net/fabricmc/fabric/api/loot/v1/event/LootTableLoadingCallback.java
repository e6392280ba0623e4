// Stand-in for Fabric API's LootTableLoadingCallback and its event, which no registry here serves.
package net.fabricmc.fabric.api.loot.v1.event;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.loot.v1.FabricLootSupplierBuilder;
import net.minecraft.class_2960;

public interface LootTableLoadingCallback {
    Event EVENT = new Event();

    void onLootTableLoading(Object resourceManager, Object manager, class_2960 id, FabricLootSupplierBuilder supplier, Object setter);

    /**
     * Unlike Fabric's Event, this one has no invoker; Launcher walks the public listeners list
     * itself.
     */
    final class Event {
        public final List<LootTableLoadingCallback> listeners = new ArrayList<>();

        public void register(LootTableLoadingCallback listener) {
            listeners.add(listener);
        }
    }
}
