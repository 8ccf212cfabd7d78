/*
 * Watches for the nearest player within range, ignoring one who sneaks or spectates. When it finds
 * one, the corvid takes off and paths to a point 10 blocks away horizontally and 4 blocks up. The
 * goal runs until that path ends or 60 ticks pass.
 */
package com.garnorio.graveyard.entities.ai.goals;

import com.garnorio.graveyard.entities.CorvidEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Takes off and flies away, up and off, from a player who comes within range
 * (one who sneaks up is let near).
 */
public class StartleGoal extends Goal {
	private static final double FLEE_DISTANCE = 10.0;
	private static final double FLEE_HEIGHT = 4.0;
	private static final double SPEED = 1.3;
	private static final int TIMEOUT = 60;

	private final CorvidEntity corvid;
	private final double range;
	@Nullable
	private Player threat;
	private int ticks;

	public StartleGoal(CorvidEntity corvid, double range) {
		this.corvid = corvid;
		this.range = range;
		this.setFlags(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		threat = corvid.level().getNearestPlayer(corvid, range);
		if (threat != null && (threat.isShiftKeyDown() || threat.isSpectator())) {
			threat = null;
		}
		return threat != null;
	}

	@Override
	public void start() {
		ticks = 0;
		// When threat is null, as when FlockStartleGoal starts from an alarm alone, a random
		// horizontal direction is used.
		Vec3 away = threat != null
				? corvid.position().subtract(threat.position())
				: new Vec3(corvid.getRandom().nextDouble() - 0.5, 0, corvid.getRandom().nextDouble() - 0.5);
		away = new Vec3(away.x, 0, away.z);
		// A player on the same spot gives a near-zero vector that cannot be normalized, so +X is
		// used instead.
		if (away.lengthSqr() < 1.0E-4) {
			away = new Vec3(1, 0, 0);
		}
		// For example, a player 3 blocks west gives a target 10 blocks east and 4 blocks up.
		Vec3 to = corvid.position().add(away.normalize().scale(FLEE_DISTANCE)).add(0, FLEE_HEIGHT, 0);
		corvid.takeOff();
		corvid.getNavigation().moveTo(to.x, to.y, to.z, SPEED);
	}

	@Override
	public void tick() {
		ticks++;
	}

	@Override
	public boolean canContinueToUse() {
		return ticks < TIMEOUT && !corvid.getNavigation().isDone();
	}
}
