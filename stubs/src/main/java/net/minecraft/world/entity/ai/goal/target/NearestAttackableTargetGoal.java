// Stand-in for Minecraft 1.21.1's NearestAttackableTargetGoal: targets the nearest foe.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> type;
	private LivingEntity target;
	/**
	 * mustSee is ignored, so targets behind walls qualify, unlike Minecraft's line-of-sight check.
	 */
	public NearestAttackableTargetGoal(Mob m, Class<T> t, boolean mustSee) { mob = m; type = t; setFlags(EnumSet.of(Flag.TARGET)); }
	private double range() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
	private boolean attackable(LivingEntity e) { return e != mob && mob.canAttack(e) && mob.distanceToSqr(e) <= range() * range(); }
	public boolean canContinueToUse() { return mob.getTarget() != null && attackable(mob.getTarget()); }
	public void start() { mob.setTarget(target); }
	public void stop() { mob.setTarget(null); }
	public boolean canUse() { if (mob.getRandom().nextInt(5) != 0) return false; target = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(range(), 4, range()), this::attackable).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null); return target != null; }
}
