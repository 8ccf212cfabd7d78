// Stand-in for Minecraft 1.21.1's FloatGoal: swims up.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
	private final Mob mob;
	public FloatGoal(Mob m) { mob = m; setFlags(EnumSet.of(Flag.JUMP)); }
	/**
	 * Ignores lava and water depth, unlike Minecraft.
	 */
	public boolean canUse() { return mob.isInWater(); }
	public boolean requiresUpdateEveryTick() { return true; }
	public void tick() { if (mob.getRandom().nextFloat() < .8F) mob.getJumpControl().jump(); }
}
