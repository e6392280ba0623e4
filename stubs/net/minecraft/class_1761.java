// Stand-in for Minecraft's class_1761 (ItemGroup), which no registry here serves.
package net.minecraft;

import java.util.function.Supplier;

public record class_1761(class_2960 id, Supplier<class_1799> iconSupplier) {
    /**
     * This calls the supplier every time; Minecraft's ItemGroup makes its icon once and keeps it.
     */
    public class_1799 icon() {
        return iconSupplier.get();
    }
}
