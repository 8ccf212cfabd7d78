// Stand-in for Minecraft 1.21.1's WaterAvoidingRandomStrollGoal: a random stroll that picks no spot in water.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) { super(mob, speedModifier); }

    @Override
    protected Vec3 getPosition() {
        Vec3 pos = super.getPosition();
        return mob.level().getFluidState(BlockPos.containing(pos.x, pos.y, pos.z)).isEmpty() ? pos : null;
    }
}
