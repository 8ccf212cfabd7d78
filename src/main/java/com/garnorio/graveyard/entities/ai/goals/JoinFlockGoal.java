/*
 * Keeps a crow with its flock. If it already has a leader, the goal runs whenever the crow is out
 * of range of that leader. Otherwise it searches for a flock once every 40 calls of canUse and
 * runs only if a leader was found and is out of range. While running, it asks the crow to move
 * toward the leader every 10 ticks, starting on the first tick because start zeroes the delay.
 */
package com.garnorio.graveyard.entities.ai.goals;

import com.garnorio.graveyard.entities.CrowEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Periodically tries to join a flock, and moves towards the leader when not already in
 * range of it.
 */
public class JoinFlockGoal extends Goal {
    private static final int SEARCH_INTERVAL = 40;
    private static final int MOVE_INTERVAL = 10;

    private final CrowEntity crow;
    private int cooldown;
    private int moveDelay;

    public JoinFlockGoal(CrowEntity crow) {
        this.crow = crow;
        this.cooldown = crow.getRandom().nextInt(SEARCH_INTERVAL);
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        if (crow.isPecking()) {
            return false;
        }

        if (crow.hasLeader()) {
            return !crow.isCloseToLeader();
        }

        if (--cooldown > 0) {
            return false;
        }
        cooldown = SEARCH_INTERVAL;
        crow.findFlock();
        return crow.hasLeader() && !crow.isCloseToLeader();
    }

    @Override
    public boolean canContinueToUse() {
        return crow.hasLeader() && !crow.isCloseToLeader();
    }

    @Override
    public void start() {
        moveDelay = 0;
    }

    @Override
    public void tick() {
        if (--moveDelay <= 0) {
            moveDelay = MOVE_INTERVAL;
            crow.moveTowardLeader();
        }
    }
}
