// Stand-in for Fabric API's loot table builder (the supplier handed to loot listeners), which no registry here serves.
package net.fabricmc.fabric.api.loot.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_55;

public class FabricLootSupplierBuilder {
    public final List<class_55> pools = new ArrayList<>();

    public FabricLootSupplierBuilder withPool(class_55 pool) {
        pools.add(pool);
        return this;
    }
}
