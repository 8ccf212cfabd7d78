// Stand-in for Minecraft 1.21.1's StructurePlaceSettings: rotation, liquid handling and processors of one placement.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
    private Rotation rotation = Rotation.NONE;
    private LiquidSettings liquidSettings = LiquidSettings.APPLY_WATERLOGGING;
    private final List<StructureProcessor> processors = new ArrayList<>();

    public StructurePlaceSettings setRotation(Rotation rotation) { this.rotation = rotation; return this; }
    public Rotation getRotation() { return rotation; }
    public StructurePlaceSettings setLiquidSettings(LiquidSettings settings) { liquidSettings = settings; return this; }
    public LiquidSettings getLiquidSettings() { return liquidSettings; }
    public StructurePlaceSettings addProcessor(StructureProcessor processor) { processors.add(processor); return this; }
    public List<StructureProcessor> getProcessors() { return processors; }
}
