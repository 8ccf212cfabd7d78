// Stand-in for Minecraft 1.21.1's StructureProcessor: rewrites placed blocks.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.*;

public abstract class StructureProcessor {
    public StructureBlockInfo processBlock(LevelReader l, BlockPos o, BlockPos p, StructureBlockInfo original, StructureBlockInfo current, StructurePlaceSettings s) { return current; }
    protected abstract StructureProcessorType<?> getType();
}
