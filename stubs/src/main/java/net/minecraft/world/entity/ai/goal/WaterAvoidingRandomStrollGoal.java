// Stand-in for Minecraft 1.21.1's WaterAvoidingRandomStrollGoal: a random stroll avoiding water.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob m, double s) { super(m, s); }

    protected Vec3 getPosition() { Vec3 p = super.getPosition(); return mob.level().getFluidState(BlockPos.containing(p.x, p.y, p.z)).isEmpty() ? p : null; }
}
