// Stand-in for Minecraft 1.21.1's LevelReader: a readable world with biomes, light and collision checks.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.AABB;

public interface LevelReader extends BlockGetter {
    Holder<Biome> getBiome(BlockPos pos);
    int getBrightness(LightLayer layer, BlockPos pos);
    boolean hasChunkAt(BlockPos pos);
    boolean noCollision(Entity entity, AABB box);
    boolean containsAnyLiquid(AABB box);
}
