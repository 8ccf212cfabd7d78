// Stand-in for Minecraft 1.21.1's StructurePlaceSettings: liquid and processors.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

public class StructurePlaceSettings {
    private LiquidSettings liquid = LiquidSettings.APPLY_WATERLOGGING;
    final List<StructureProcessor> processors = new ArrayList<>();

    public StructurePlaceSettings setLiquidSettings(LiquidSettings s) { liquid = s; return this; }
    public LiquidSettings getLiquidSettings() { return liquid; }
    public StructurePlaceSettings addProcessor(StructureProcessor p) { processors.add(p); return this; }
}
