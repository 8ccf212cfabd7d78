/*
 * Sends a magpie flying to the nearest loose item it wants, but only while its main hand is empty,
 * mob griefing is on and a configured chance roll succeeds. canUse picks the target, start takes
 * off and paths to it, and tick re-issues the path every 10 ticks so a moving item is followed.
 * The goal ends when the item is gone, the hand holds something, the item is more than 16 blocks
 * away or 200 ticks have passed.
 */
package com.garnorio.graveyard.entities.ai.goals;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.entities.MagpieEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.GameRules;

import org.jetbrains.annotations.Nullable;

/**
 * Flies to the closest nearby item the bird wants to pick up.
 */
public class PickTreasureGoal extends Goal {
    private static final int RESCAN_INTERVAL = 10;
    private static final double SPEED = 1.2;
    private static final double GIVE_UP_DISTANCE = 16.0;
    private static final int MAX_DURATION = 20 * 10;

    private final MagpieEntity magpie;
    @Nullable
    private ItemEntity target;
    private int age;

    public PickTreasureGoal(MagpieEntity magpie) {
        this.magpie = magpie;
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        if (magpie.isPecking() || !magpie.getItemBySlot(EquipmentSlot.MAINHAND).isEmpty()) {
            return false;
        }
        var world = magpie.level();
        if (!world.getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING)) {
            return false;
        }

        // The chance is read from the config key corvidTheftChance; with a value of 0.1, roughly
        // one canUse call in ten gets past this check.
        if (magpie.getRandom().nextDouble() >= Graveyard.getConfig().number("corvidTheftChance",  0.1)) {
            return false;
        }

        target = findTreasure();
        return target != null;
    }

    @Nullable
    private ItemEntity findTreasure() {
        // Searches a box extended 8 blocks horizontally and 4 vertically around the magpie,
        // keeping items whose pickup delay has passed and that the magpie wants. The loop then
        // keeps the one with the smallest squared distance, or null if none qualify.
        List<ItemEntity> items = magpie.level().getEntitiesOfClass(ItemEntity.class,
                magpie.getBoundingBox().inflate(8.0, 4.0, 8.0),
                item -> !item.hasPickUpDelay() && magpie.wantsToPickUp(item.getItem()));

        ItemEntity closest = null;
        double closestDistance = Double.MAX_VALUE;
        for (ItemEntity item : items) {
            double distance = magpie.distanceToSqr(item);
            if (distance < closestDistance) {
                closest = item;
                closestDistance = distance;
            }
        }
        return closest;
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    @Override
    public void start() {
        age = 0;
        magpie.takeOff();
        magpie.getNavigation().moveTo(target, SPEED);
    }

    @Override
    public void tick() {
        age++;
        if (target != null && age % RESCAN_INTERVAL == 0) {
            magpie.getNavigation().moveTo(target, SPEED);
        }
    }

    @Override
    public boolean canContinueToUse() {
        return target != null
                && target.isAlive()
                && magpie.getItemBySlot(EquipmentSlot.MAINHAND).isEmpty()
                && magpie.distanceToSqr(target) <= GIVE_UP_DISTANCE * GIVE_UP_DISTANCE
                && age <= MAX_DURATION
                ;
    }

    @Override
    public void stop() {
        magpie.getNavigation().stop();
        target = null;
    }
}
