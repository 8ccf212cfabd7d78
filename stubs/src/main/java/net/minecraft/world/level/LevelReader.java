// Stand-in for Minecraft 1.21.1's LevelReader: biomes and light.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;

public interface LevelReader extends BlockGetter {
    Holder<Biome> getBiome(BlockPos p);
    int getBrightness(LightLayer l, BlockPos p);
}
