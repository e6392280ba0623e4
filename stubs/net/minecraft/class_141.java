// Stand-in for Minecraft's class_141 (SetCountLootFunction), which no registry here serves.
package net.minecraft;

public record class_141(class_5662 count) {
    public static Builder method_621(class_5662 count) {
        return () -> new class_141(count);
    }

    public interface Builder {
        class_141 method_515();
    }
}
