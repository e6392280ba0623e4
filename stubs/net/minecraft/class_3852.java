// Stand-in for Minecraft's class_3852 (VillagerProfession), which no registry here serves: only the farmer.
package net.minecraft;

public record class_3852(String name) {
    public static final class_3852 field_17056 = new class_3852("farmer");
}
