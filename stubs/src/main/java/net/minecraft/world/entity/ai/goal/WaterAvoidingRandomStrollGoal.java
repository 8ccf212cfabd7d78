// Stand-in for Minecraft 1.21.1's WaterAvoidingRandomStrollGoal: dry random stroll.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
	public WaterAvoidingRandomStrollGoal(PathfinderMob m, double s) { super(m, s); }

	/**
	 * Just drops spots in fluid, whereas Minecraft prefers land-only searches instead.
	 */
	protected Vec3 getPosition() { Vec3 p = super.getPosition(); return mob.level().getFluidState(BlockPos.containing(p.x, p.y, p.z)).isEmpty() ? p : null; }
}
