// Stand-in for Minecraft 1.21.1's PathfinderMob: a mob that rates walk targets.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }

    public float getWalkTargetValue(BlockPos pos, LevelReader level) { return 0; }
}
