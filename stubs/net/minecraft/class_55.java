// Stand-in for Minecraft's class_55 (LootPool), which no registry here serves.
package net.minecraft;

import java.util.List;

/**
 * Equal by value here; Minecraft's LootPool does not override equals.
 */
public record class_55(class_44 rolls, List<class_219> conditions, List<class_77> entries, List<class_141> functions) {
}
