/*
 * Lets a grounded magpie that is neither pecking nor hopping, on a 1-in-80 roll, pick a random
 * point at its own height. It then walks straight there through the move control instead of
 * pathfinding. The point must be free, with a block that has a collision shape beneath it. The
 * walking flag stays set while the goal runs. The walk ends after 80 ticks, on leaving the ground,
 * on hitting a wall, or within a quarter block of the point.
 */
package com.garnorio.graveyard.entities.ai.goals;

import com.garnorio.graveyard.entities.MagpieEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * A short walk on the ground to a free spot a few blocks away.
 */
public class WalkGoal extends Goal {
	private static final int CHANCE = 80;
	private static final double MIN_DISTANCE = 1.5;
	private static final double DISTANCE_SPREAD = 2.5;
	private static final double SPEED = 1.0;
	private static final int TIMEOUT = 80;

	private final MagpieEntity magpie;
	@Nullable
	private Vec3 target;
	private int ticks;

	public WalkGoal(MagpieEntity magpie) {
		this.magpie = magpie;
		this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		if (magpie.isPecking() || magpie.isHopping() || !magpie.onGround() || magpie.getRandom().nextInt(CHANCE) != 0) {
			return false;
		}
		float angle = magpie.getRandom().nextFloat() * (float) (Math.PI * 2);
		// nextDouble lies in [0, 1), so the distance runs from 1.5 up to, but not including, 4.0.
		double distance = MIN_DISTANCE + magpie.getRandom().nextDouble() * DISTANCE_SPREAD;
		target = new Vec3(magpie.getX() + Mth.cos(angle) * distance, magpie.getY(), magpie.getZ() + Mth.sin(angle) * distance);
		BlockPos feet = BlockPos.containing(target.x, target.y, target.z);
		Level world = magpie.level();
		return world.getBlockState(feet).getCollisionShape(world, feet).isEmpty()
				&& !world.getBlockState(feet.below()).getCollisionShape(world, feet.below()).isEmpty();
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return true;
	}

	@Override
	public void start() {
		ticks = 0;
		// Stops any path so navigation does not overwrite the wanted position.
		magpie.getNavigation().stop();
		magpie.setWalking(true);
	}

	@Override
	public void tick() {
		ticks++;
		// Set every tick, because a move control drops back out of MOVE_TO after each tick it
		// moves.
		magpie.getMoveControl().setWantedPosition(target.x, target.y, target.z, SPEED);
	}

	@Override
	public boolean canContinueToUse() {
		double dx = target.x - magpie.getX();
		double dz = target.z - magpie.getZ();
		// Compares squared horizontal distance with 0.25 squared, so the walk ends within a
		// quarter block.
		return ticks < TIMEOUT && magpie.onGround() && !magpie.horizontalCollision && dx * dx + dz * dz > 0.25 * 0.25;
	}

	@Override
	public void stop() {
		magpie.setWalking(false);
	}
}
