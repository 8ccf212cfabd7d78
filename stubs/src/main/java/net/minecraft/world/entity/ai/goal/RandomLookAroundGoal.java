// Stand-in for Minecraft 1.21.1's RandomLookAroundGoal: idles a while.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private int time;
	public RandomLookAroundGoal(Mob m) { mob = m; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
	public boolean canUse() { return mob.getRandom().nextFloat() < .02F; }
	public boolean canContinueToUse() { return time >= 0; }
	public boolean requiresUpdateEveryTick() { return true; }
	public void start() { time = 20 + mob.getRandom().nextInt(20); }
	/**
	 * Only counts down, whereas Minecraft also turns the head toward a random direction.
	 */
	public void tick() { time--; }
}
