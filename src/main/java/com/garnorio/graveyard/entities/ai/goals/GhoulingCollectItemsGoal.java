/*
 * Sends a ghouling to walk to one item entity it was told to fetch and store that item, plus loose
 * items lying close by, in its coffin. An order placed through collect supplies the target and
 * stamps the mob's tick count. canUse and canContinueToUse share one validity check, so the goal
 * starts and keeps running only while that order is live. tick either paths toward the item or,
 * once it is in reach, stores the pile and clears the target, which makes the next validity check
 * fail so the goal stops.
 */
package com.garnorio.graveyard.entities.ai.goals;

import com.garnorio.graveyard.entities.GhoulingEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;

public class GhoulingCollectItemsGoal extends Goal {
    private static final double COLLECT_RANGE = 1.5;
    /**
     * An order expires 200 ticks after collect is called; isValid measures this against
     * orderedAge.
     */
    private static final int MAX_TICKS = 20 * 10;

    private final GhoulingEntity mob;
    private final double speed;
    private ItemEntity item;
    private int orderedAge;

    public GhoulingCollectItemsGoal(GhoulingEntity mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    public void collect(ItemEntity item) {
        this.item = item;
        this.orderedAge = mob.tickCount;
    }

    @Override
    public boolean canUse() {
        return isValid();
    }

    @Override
    public boolean canContinueToUse() {
        return isValid();
    }

    private boolean isValid() {
        return item != null
                && item.isAlive()
                && mob.tickCount - orderedAge < MAX_TICKS
                && mob.hasCoffin()
                && !mob.isCoffinFull()
                && mob.getTarget() == null
                && !mob.isSitting();
    }

    @Override
    public void stop() {
        item = null;
        mob.getNavigation().stop();
    }

    @Override
    public void tick() {
        // Distances are compared squared, so the item must be within 1.5 blocks (2.25 squared)
        // before anything is stored.
        if (mob.distanceToSqr(item) > COLLECT_RANGE * COLLECT_RANGE) {
            mob.getNavigation().moveTo(item, speed);
            return;
        }

        if (item.hasPickUpDelay()) {
            return;
        }

        // Sweep up a small pile instead of grabbing one stack per trip
        List<ItemEntity> nearby = mob.level().getEntitiesOfClass(ItemEntity.class,
                item.getBoundingBox().inflate(COLLECT_RANGE),
                e -> !e.hasPickUpDelay() && e.distanceToSqr(mob) <= 9.0);
        mob.storeInCoffin(item);
        for (ItemEntity other : nearby) {
            // The nearby list can contain the ordered item itself, which was already stored above,
            // so it is skipped here.
            if (other != item) {
                mob.storeInCoffin(other);
            }
        }
        this.item = null;
    }
}
