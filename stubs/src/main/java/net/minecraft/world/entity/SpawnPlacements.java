// Stand-in for Minecraft 1.21.1's SpawnPlacements: the spawn rule predicate.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public final class SpawnPlacements {
    public interface SpawnPredicate<T extends Entity> { boolean test(EntityType<T> t, ServerLevelAccessor l, MobSpawnType m, BlockPos p, RandomSource r); }
}
