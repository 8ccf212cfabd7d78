// Stand-in for Minecraft 1.21.1's LevelReader: biome, light.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;

public interface LevelReader {
	BlockState getBlockState(BlockPos p);
	Holder<Biome> getBiome(BlockPos p);
	int getBrightness(LightLayer l, BlockPos p);
}
