// Stand-in for Minecraft's class_1799 (ItemStack), which no registry here serves.
package net.minecraft;

/**
 * Equal by item and count here; Minecraft's ItemStack does not override equals.
 */
public record class_1799(class_1792 item, int count) {
    public class_1799(class_1792 item) {
        this(item, 1);
    }
}
