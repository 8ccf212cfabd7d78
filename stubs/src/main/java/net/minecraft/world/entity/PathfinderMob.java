// Stand-in for Minecraft 1.21.1's PathfinderMob: rates walk targets and spawn spots.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> t, Level l) { super(t, l); }
	public float getWalkTargetValue(BlockPos p, LevelReader l) { return 0; }
	public boolean checkSpawnRules(LevelAccessor l, MobSpawnType m) { return getWalkTargetValue(blockPosition(), l) >= 0; }
}
