// Stand-in for Minecraft 1.21.1's StructureProcessor: a rewrite.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.*;

public abstract class StructureProcessor {
	public StructureBlockInfo processBlock(LevelReader l, BlockPos o, BlockPos p, StructureBlockInfo a, StructureBlockInfo c, StructurePlaceSettings s) { return c; }
	protected abstract StructureProcessorType<?> getType();
}
