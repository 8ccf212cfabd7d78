/*
 * Picks a random block of the corvid's perch tag with an empty space above, inside a 25 by 13 by
 * 25 box. It flies to a point above that block, and within 1.5 blocks horizontally it steers
 * straight down onto its top. The box is centred on the home when the corvid is far from home, and
 * otherwise on searchCenter, which subclasses may override. The goal gives up after 300 ticks or
 * when the block stops matching the tag, and ends once the corvid is perched.
 */
package com.garnorio.graveyard.entities.ai.goals;

import com.garnorio.graveyard.entities.CorvidEntity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Flies to a nearby block of the corvid's perch tag (around its home when it
 * has strayed) and lands on top of it.
 */
public class FlyOntoPerchGoal extends Goal {
	private static final int SEARCH_RADIUS = 12;
	private static final int SEARCH_HEIGHT = 6;
	private static final int GROUND_CHANCE = 100;
	private static final int AIR_CHANCE = 10;
	/** Height above the perch from which the final descent starts. */
	private static final double APPROACH_HEIGHT = 1.5;
	private static final double DESCENT_RANGE_SQ = 1.5 * 1.5;
	/** Aim a little into the perch so the descent ends on it. */
	private static final double SINK = 0.25;
	private static final int REPATH_INTERVAL = 20;
	private static final int TIMEOUT = 300;

	private final CorvidEntity corvid;
	private final double speed;
	@Nullable
	private BlockPos perch;
	private int ticks;

	public FlyOntoPerchGoal(CorvidEntity corvid, double speed) {
		this.corvid = corvid;
		this.speed = speed;
		this.setFlags(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		if (corvid.isPerched() || corvid.isPecking()
				|| corvid.getRandom().nextInt(corvid.onGround() ? GROUND_CHANCE : AIR_CHANCE) != 0) {
			return false;
		}
		perch = findPerch(corvid.isFarFromHome() ? corvid.getHome() : searchCenter());
		return perch != null;
	}

	protected BlockPos searchCenter() {
		return corvid.blockPosition();
	}

	@Nullable
	private BlockPos findPerch(BlockPos center) {
		Level world = corvid.level();
		List<BlockPos> perches = new ArrayList<>();
		for (int dx = -SEARCH_RADIUS; dx <= SEARCH_RADIUS; dx++) {
			for (int dz = -SEARCH_RADIUS; dz <= SEARCH_RADIUS; dz++) {
				for (int dy = -SEARCH_HEIGHT; dy <= SEARCH_HEIGHT; dy++) {
					BlockPos pos = center.offset(dx, dy, dz);
					// Only a block whose block above has no collision shape counts, so there is
					// room to land on it.
					if (isPerch(pos) && world.getBlockState(pos.above()).getCollisionShape(world, pos.above()).isEmpty()) {
						perches.add(pos);
					}
				}
			}
		}
		// Null when nothing qualifies, which keeps canUse false.
		return perches.isEmpty() ? null : perches.get(corvid.getRandom().nextInt(perches.size()));
	}

	private boolean isPerch(BlockPos pos) {
		return corvid.level().getBlockState(pos).is(corvid.getPerchTag());
	}

	private Vec3 top(BlockPos pos) {
		Level world = corvid.level();
		// Uses the top of the collision shape, for example 0.5 for a slab, so the landing point
		// sits on the real surface; Math.max keeps the height at 0 or more.
		double height = world.getBlockState(pos).getCollisionShape(world, pos).max(Direction.Axis.Y);
		return new Vec3(pos.getX() + 0.5, pos.getY() + Math.max(height, 0.0), pos.getZ() + 0.5);
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return true;
	}

	@Override
	public void start() {
		ticks = 0;
	}

	@Override
	public void tick() {
		ticks++;
		Vec3 spot = top(perch);
		double dx = spot.x - corvid.getX();
		double dz = spot.z - corvid.getZ();
		if (corvid.onGround() && !corvid.isPerched()) {
			// Runs on every tick the corvid is grounded and not perched, so one that lands short
			// is lifted again.
			corvid.takeOff();
		}
		if (dx * dx + dz * dz < DESCENT_RANGE_SQ) {
			corvid.getNavigation().stop();
			// Inside 1.5 blocks, pathing stops and the move control aims 0.25 below the top, so
			// the descent ends on the block.
			corvid.getMoveControl().setWantedPosition(spot.x, spot.y - SINK, spot.z, speed);
		} else if (corvid.getNavigation().isDone() || ticks % REPATH_INTERVAL == 0) {
			corvid.getNavigation().moveTo(spot.x, spot.y + APPROACH_HEIGHT, spot.z, speed);
		}
	}

	@Override
	public boolean canContinueToUse() {
		return ticks < TIMEOUT && !corvid.isPerched() && isPerch(perch);
	}

	@Override
	public void stop() {
		corvid.getNavigation().stop();
		// Cleared so that the next canUse must search for a perch again.
		perch = null;
	}
}
