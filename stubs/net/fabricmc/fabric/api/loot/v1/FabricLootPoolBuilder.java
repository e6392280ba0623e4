// Stand-in for Fabric API's FabricLootPoolBuilder, which no registry here serves.
package net.fabricmc.fabric.api.loot.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class FabricLootPoolBuilder {
    private class_44 rolls;
    private final List<class_219> conditions = new ArrayList<>();
    private final List<class_77> entries = new ArrayList<>();
    private final List<class_141> functions = new ArrayList<>();

    public static FabricLootPoolBuilder builder() {
        return new FabricLootPoolBuilder();
    }

    public FabricLootPoolBuilder rolls(class_44 rolls) {
        this.rolls = rolls;
        return this;
    }

    public FabricLootPoolBuilder conditionally(class_219 condition) {
        conditions.add(condition);
        return this;
    }

    public FabricLootPoolBuilder with(class_77 entry) {
        entries.add(entry);
        return this;
    }

    public FabricLootPoolBuilder withFunction(class_141 function) {
        functions.add(function);
        return this;
    }

    public class_55 method_355() {
        // Unset rolls give null here, while Minecraft's pool builder throws instead.
        return new class_55(rolls, List.copyOf(conditions), List.copyOf(entries), List.copyOf(functions));
    }
}
