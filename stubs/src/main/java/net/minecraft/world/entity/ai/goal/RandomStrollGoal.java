// Stand-in for Minecraft 1.21.1's RandomStrollGoal: random stroll.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speed;
	private Vec3 to;
	public RandomStrollGoal(PathfinderMob m, double s) { mob = m; speed = s; setFlags(EnumSet.of(Flag.MOVE)); }
	public boolean canUse() { return mob.getRandom().nextInt(60) == 0 && (to = getPosition()) != null; }
	/**
	 * Never fails and keeps the height, while Minecraft searches walkable ground and may give
	 * null.
	 */
	protected Vec3 getPosition() { return mob.position().add(mob.getRandom().nextInt(21) - 10, 0, mob.getRandom().nextInt(21) - 10); }
	public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
	public void start() { mob.getNavigation().moveTo(to.x, to.y, to.z, speed); }
	public void stop() { mob.getNavigation().stop(); }
}
