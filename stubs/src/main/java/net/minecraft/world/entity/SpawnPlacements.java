// Stand-in for Minecraft 1.21.1's SpawnPlacements: spawn predicate.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;

/**
 * Holds only the predicate type; Minecraft's class also registers and checks spawn rules per
 * entity type.
 */
public final class SpawnPlacements {
	public interface SpawnPredicate<T extends Entity> { boolean test(EntityType<T> t, ServerLevelAccessor l, MobSpawnType m, BlockPos p, RandomSource r); }
}
