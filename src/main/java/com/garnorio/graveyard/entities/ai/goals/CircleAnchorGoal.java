/*
 * Makes a crow loiter in a circle HEIGHT blocks above its anchor. A sentinel starts circling on a
 * one-in-100 roll and stops when its random 200 to 399 tick duration runs out. Any other crow
 * starts and stops with its flock head's circling flag. Each tick moves the wanted position a step
 * further round a radius that grows with flock size. Stopping sets a 400-step cooldown.
 */
package com.garnorio.graveyard.entities.ai.goals;

import com.garnorio.graveyard.entities.CrowEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * A flock whose head has an anchor circles high above it, gliding. The head
 * decides when the loiter starts and ends; its followers circle along.
 */
public class CircleAnchorGoal extends Goal {
	private static final int CHANCE = 100;
	private static final int MIN_DURATION = 200;
	private static final int DURATION_SPREAD = 200;
	private static final int COOLDOWN = 400;
	private static final double HEIGHT = 8.0;
	private static final double BASE_RADIUS = 5.0;
	/** Radians per tick around the anchor. */
	private static final double ANGULAR_SPEED = 0.03;
	private static final double SPEED = 1.0;

	private final CrowEntity crow;
	private int ticksLeft;
	private int cooldown;
	private double angle;

	public CircleAnchorGoal(CrowEntity crow) {
		this.crow = crow;
		this.setFlags(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		// cooldown counts down only here, so it is measured in canUse calls, not ticks.
		if (cooldown > 0) {
			cooldown--;
			return false;
		}
		if (crow.isAlarmed() || crow.getAnchor() == null) {
			return false;
		}
		return crow.isSentinel() ? crow.getRandom().nextInt(CHANCE) == 0 : crow.getFlockHead().isCircling();
	}

	@Override
	public boolean canContinueToUse() {
		return crow.isCircling() && !crow.isAlarmed() && crow.getAnchor() != null
				&& (crow.isSentinel() ? ticksLeft > 0 : crow.getFlockHead().isCircling());
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return true;
	}

	@Override
	public void start() {
		BlockPos center = crow.getAnchor().pos();
		// Starts the angle at the crow's current bearing from the block centre, so it joins the
		// circle without cutting across it.
		angle = Mth.atan2(crow.getZ() - center.getZ() - 0.5, crow.getX() - center.getX() - 0.5);
		ticksLeft = MIN_DURATION + crow.getRandom().nextInt(DURATION_SPREAD);
		crow.setCircling(true);
		crow.getNavigation().stop();
	}

	@Override
	public void tick() {
		ticksLeft--;
		if (crow.getAnchor() == null) {
			return;
		}
		if (crow.onGround()) {
			// A grounded crow only takes off this tick and starts steering on the next.
			crow.takeOff();
			return;
		}
		crow.setGliding(true);
		angle += ANGULAR_SPEED;
		BlockPos center = crow.getAnchor().pos();
		// For example, a flock of 6 and id 7 give 5 + 3 + 1 = 9 blocks; the id term spreads crows
		// over three rings.
		double radius = BASE_RADIUS + crow.getFlockSize() / 2.0 + crow.getId() % 3;
		crow.getMoveControl().setWantedPosition(center.getX() + 0.5 + Math.cos(angle) * radius,
				center.getY() + HEIGHT, center.getZ() + 0.5 + Math.sin(angle) * radius, SPEED);
	}

	@Override
	public void stop() {
		crow.setCircling(false);
		crow.setGliding(false);
		cooldown = COOLDOWN;
	}
}
