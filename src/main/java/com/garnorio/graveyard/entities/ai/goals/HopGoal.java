package com.garnorio.graveyard.entities.ai.goals;

import com.garnorio.graveyard.entities.MagpieEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class HopGoal extends Goal {
    private static final int HOP_INTERVAL = 12;
    private static final double HOP_UP = 0.32;
    private static final double HOP_FORWARD = 0.22;
    private static final int TIMEOUT = 120;
    private static final int FIND_ATTEMPTS = 4;
    private static final double MIN_DISTANCE = 2.0;
    private static final double DISTANCE_SPREAD = 2.0;

    protected final MagpieEntity magpie;

    @Nullable
    protected Vec3 target;

    private int hopsLeft;
    private int timer;
    private int timeout;

    public HopGoal(MagpieEntity magpie) {
        this.magpie = magpie;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (magpie.isPecking() || !magpie.onGround() || magpie.getRandom().nextInt(60) != 0) {
            return false;
        }

        target = findTarget();
        return target != null;
    }

    @Nullable
    protected Vec3 findTarget() {
        for (int i = 0; i < FIND_ATTEMPTS; i++) {
            float angle = magpie.getRandom().nextFloat() * (float) (Math.PI * 2);
            Vec3 direction = new Vec3(Mth.cos(angle), 0, Mth.sin(angle));
            if (isHopPathClear(direction)) {
                double distance = MIN_DISTANCE + magpie.getRandom().nextDouble() * DISTANCE_SPREAD;
                return new Vec3(magpie.getX() + direction.x * distance, magpie.getY(), magpie.getZ() + direction.z * distance);
            }
        }
        return null;
    }

    /**
     * Checks the neighbouring block columns along the hop direction. Each
     * checked column must be empty or at most half a block high at foot
     * level, with empty space above it.
     */
    protected boolean isHopPathClear(Vec3 direction) {
        BlockPos feet = magpie.blockPosition();

        // A near-diagonal hop crosses both the X and the Z neighbour, so both
        // must be clear; otherwise only the dominant axis is checked
        boolean diagonal = Math.abs(direction.x) > 0.35 && Math.abs(direction.z) > 0.35;
        boolean checkX = diagonal || Math.abs(direction.x) >= Math.abs(direction.z);
        boolean checkZ = diagonal || Math.abs(direction.z) >= Math.abs(direction.x);

        if (checkX && !isColumnClear(feet.relative(direction.x > 0 ? Direction.EAST : Direction.WEST))) {
            return false;
        }
        return !checkZ || isColumnClear(feet.relative(direction.z > 0 ? Direction.SOUTH : Direction.NORTH));
    }

    private boolean isColumnClear(BlockPos pos) {
        return (isEmptyShape(pos) || isLowHalf(pos)) && isEmptyShape(pos.above());
    }

    private boolean isEmptyShape(BlockPos pos) {
        var world = magpie.level();
        return world.getBlockState(pos).getCollisionShape(world, pos).isEmpty();
    }

    /**
     * Whether the block's collision shape reaches no higher than half a block.
     */
    private boolean isLowHalf(BlockPos pos) {
        var world = magpie.level();
        return world.getBlockState(pos).getCollisionShape(world, pos).max(Direction.Axis.Y) <= 0.5;
    }

    protected int getHopInterval() {
        return HOP_INTERVAL;
    }

    protected int rollHopCount() {
        return 3 + magpie.getRandom().nextInt(4);
    }

    @Override
    public void start() {
        magpie.getNavigation().stop();
        magpie.setHopping(true);
        hopsLeft = rollHopCount();
        timer = 0;
        timeout = TIMEOUT;
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    @Override
    public void tick() {
        timeout--;
        if (magpie.horizontalCollision) {
            // Stop hopping after bumping into something
            hopsLeft = 0;
        }
        if (--timer > 0) {
            return;
        }

        // Only start the next hop once the bird has actually landed
        if (magpie.onGround() && target != null) {
            Vec3 direction = new Vec3(target.x - magpie.getX(), 0, target.z - magpie.getZ()).normalize();
            // Stop at the target, or abort if the path is no longer clear
            if (target.subtract(magpie.position()).horizontalDistanceSqr() < 1 || !isHopPathClear(direction)) {
                hopsLeft = 0;
                return;
            }

            float yaw = (float) (Mth.atan2(direction.z, direction.x) * Mth.RAD_TO_DEG) - 90.0f;
            magpie.setYRot(yaw);
            magpie.setYBodyRot(yaw);
            magpie.setYHeadRot(yaw);

            magpie.setDeltaMovement(direction.x * HOP_FORWARD, HOP_UP, direction.z * HOP_FORWARD);
            magpie.hasImpulse = true;
            hopsLeft--;
            timer = getHopInterval();
        } else {
            // Wait another interval before checking again
            timer = getHopInterval();
        }
    }

    @Override
    public boolean canContinueToUse() {
        // Give up once airborne and not near the ground
        if (!magpie.onGround() && !magpie.isNearGround()) {
            return false;
        }
        return timeout > 0 && (hopsLeft > 0 || !magpie.onGround());
    }

    @Override
    public void stop() {
        magpie.setHopping(false);
    }
}
