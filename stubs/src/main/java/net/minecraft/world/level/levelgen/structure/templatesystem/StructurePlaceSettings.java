// Stand-in for Minecraft 1.21.1's StructurePlaceSettings: settings.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

/**
 * Lacks Minecraft's rotation, mirror and bounding box.
 */
public class StructurePlaceSettings {
	LiquidSettings liquid = LiquidSettings.APPLY_WATERLOGGING;
	public final List<StructureProcessor> processors = new ArrayList<>();
	public StructurePlaceSettings setLiquidSettings(LiquidSettings s) { liquid = s; return this; }
	public LiquidSettings getLiquidSettings() { return liquid; }
}
