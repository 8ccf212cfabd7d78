// Stand-in for Minecraft 1.21.1's LookAtPlayerGoal: watches the nearest entity.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

/**
 * There is no tick calling setLookAt, so unlike Minecraft the mob holds the look flag without
 * turning its head.
 */
public class LookAtPlayerGoal extends Goal {
	private final Mob mob;
	private final Class<? extends LivingEntity> type;
	private final float range;
	private Entity at;
	private int time;
	public LookAtPlayerGoal(Mob m, Class<? extends LivingEntity> t, float r) { mob = m; type = t; range = r; setFlags(EnumSet.of(Flag.LOOK)); }
	public boolean canContinueToUse() { return at.isAlive() && mob.distanceToSqr(at) <= range * range && time-- > 0; }
	public void start() { time = adjustedTickDelay(40 + mob.getRandom().nextInt(40)); }
	public boolean canUse() { if (mob.getRandom().nextFloat() >= .02F) return false; at = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(range, 3, range), e -> e != mob).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null); return at != null; }
}
