/*
 * Makes a grounded magpie hop a few times away from the nearest player within 6 blocks, reusing
 * HopGoal's hopping movement with its own target choice and hop count. canUse records the player's
 * position and findTarget aims away from it. stop arms a cooldown that canUse counts down by one
 * on each call before it looks for a player again. Players holding shift or in spectator mode are
 * ignored.
 */
package com.garnorio.graveyard.entities.ai.goals;

import com.garnorio.graveyard.entities.MagpieEntity;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Short hops away from a player who wanders too close.
 */
public class HopAwayGoal extends HopGoal {
    private static final double PLAYER_RANGE = 6.0;
    private static final int COOLDOWN = 60;
    private static final int FIND_ATTEMPTS = 4;
    private static final double MIN_DISTANCE = 3.0;
    private static final double DISTANCE_SPREAD = 2.0;
    private static final double ANGLE_SPREAD_DEGREES = 60.0;

    @Nullable
    private Vec3 awayFrom;
    private int cooldown;

    public HopAwayGoal(MagpieEntity magpie) {
        super(magpie);
    }

    @Override
    public boolean canUse() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        if (!magpie.onGround()) {
            return false;
        }

        Player player = magpie.level().getNearestPlayer(magpie, PLAYER_RANGE);
        if (player == null || player.isShiftKeyDown() || player.isSpectator()) {
            return false;
        }

        awayFrom = player.position();
        target = findTarget();
        return target != null;
    }

    @Override
    @Nullable
    protected Vec3 findTarget() {
        if (awayFrom == null) {
            return null;
        }

        // baseAngle points from the player to the magpie. Each attempt turns it by a random amount
        // within plus or minus 30 degrees and checks the neighbouring columns, then picks a spot 3
        // to 5 blocks out at the current height.
        double baseAngle = Mth.atan2(magpie.getZ() - awayFrom.z, magpie.getX() - awayFrom.x);
        for (int i = 0; i < FIND_ATTEMPTS; i++) {
            double angle = baseAngle + Math.toRadians(magpie.getRandom().nextDouble() * ANGLE_SPREAD_DEGREES - ANGLE_SPREAD_DEGREES / 2);
            Vec3 direction = new Vec3(Math.cos(angle), 0, Math.sin(angle));
            if (isHopPathClear(direction)) {
                double distance = MIN_DISTANCE + magpie.getRandom().nextDouble() * DISTANCE_SPREAD;
                return new Vec3(magpie.getX() + direction.x * distance, magpie.getY(), magpie.getZ() + direction.z * distance);
            }
        }

        return null;
    }

    @Override
    protected int rollHopCount() {
        // Two to four hops.
        return 2 + magpie.getRandom().nextInt(3);
    }

    @Override
    public void stop() {
        super.stop();
        cooldown = COOLDOWN;
    }
}
