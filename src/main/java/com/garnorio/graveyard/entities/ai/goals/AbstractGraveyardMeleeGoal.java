/*
 * Runs every tick while the mob has a live target. Each tick it looks at the target, re-paths
 * toward it at most every ten ticks, and counts the shared cooldown and animationTicker fields
 * down to zero. It then hands the squared distance to the subclass's attack. The goal ends when
 * the target dies or vanishes, or becomes a creative or spectator player. It also ends when
 * navigation finishes, unless canFinishAttack or followingTargetEvenIfNotSeen holds it open.
 */
package com.garnorio.graveyard.entities.ai.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/**
 * Chases the mob's target and leaves the hit itself to {@link #attack}, which times it
 * against the attack animation through {@link #cooldown} and {@link #animationTicker}.
 */
public abstract class AbstractGraveyardMeleeGoal<T extends PathfinderMob> extends Goal {
	private static final int PATH_RECALCULATION_TICKS = 10;

	protected final T mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private final double attackReachSqr;
	protected int cooldown;
	protected int animationTicker;
	protected boolean canFinishAttack;
	private int ticksUntilNextPathRecalculation;

	protected AbstractGraveyardMeleeGoal(T mob, double speedModifier, boolean followingTargetEvenIfNotSeen, double attackReachSqr) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		this.attackReachSqr = attackReachSqr;
		// Claiming MOVE and LOOK keeps lower-priority goals with those flags from steering the mob
		// while it fights.
		this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive();
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget();
		if (target == null || !target.isAlive()) return false;
		if (target instanceof Player player && (player.isCreative() || player.isSpectator())) return false;
		// With both flags false the goal ends as soon as navigation has no path left to follow.
		return followingTargetEvenIfNotSeen || canFinishAttack || !mob.getNavigation().isDone();
	}

	@Override
	public void start() {
		mob.getNavigation().moveTo(mob.getTarget(), speedModifier);
		mob.setAggressive(true);
		// Zero makes the first tick recompute the path at once, because the decrement brings it to
		// -1.
		ticksUntilNextPathRecalculation = 0;
	}

	@Override
	public void stop() {
		LivingEntity target = mob.getTarget();
		if (target instanceof Player player && (player.isCreative() || player.isSpectator())) {
			// Drops a creative or spectator target, so the mob does not keep holding it after the
			// goal ends.
			mob.setTarget(null);
		}
		mob.setAggressive(false);
		mob.getNavigation().stop();
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return true;
	}

	@Override
	public void tick() {
		LivingEntity target = mob.getTarget();
		if (target == null) return;
		mob.getLookControl().setLookAt(target, 30.0F, 30.0F);
		if (--ticksUntilNextPathRecalculation <= 0) {
			ticksUntilNextPathRecalculation = PATH_RECALCULATION_TICKS;
			mob.getNavigation().moveTo(target, speedModifier);
		}
		cooldown = Math.max(cooldown - 1, 0);
		animationTicker = Math.max(animationTicker - 1, 0);
		attack(target, mob.distanceToSqr(target));
	}

	protected void resetCooldown(int ticks) {
		// Because requiresUpdateEveryTick returns true, adjustedTickDelay leaves the count as
		// given, and cooldown falls by one per tick.
		cooldown = adjustedTickDelay(ticks);
	}

	protected double getSquaredMaxAttackDistance(LivingEntity target) {
		// Adds the target's bounding-box width to the squared reach; for example, reach 4.0 and
		// width 0.6 give 4.6.
		return attackReachSqr + target.getBbWidth();
	}

	protected abstract void attack(LivingEntity target, double distanceToTargetSqr);
}
