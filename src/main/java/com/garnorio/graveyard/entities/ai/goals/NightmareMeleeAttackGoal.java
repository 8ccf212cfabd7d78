/*
 * Nightmare melee attack that, when the target is in reach and the cooldown is spent, sets the
 * animation timer to 15 and animationTicker to 10. It deals the hit once the ticker reads zero if
 * the target is still within reach plus one squared unit.
 */
package com.garnorio.graveyard.entities.ai.goals;

import com.garnorio.graveyard.entities.NightmareEntity;

import net.minecraft.world.entity.LivingEntity;

public class NightmareMeleeAttackGoal extends AbstractGraveyardMeleeGoal<NightmareEntity> {

    private final int DAMAGE_START_IN_ANIM = 0;

    public NightmareMeleeAttackGoal(NightmareEntity mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(mob, speedModifier, followingTargetEvenIfNotSeen, 20);
    }

    @Override
    protected void attack(LivingEntity target, double distanceToTargetSqr) {
        var maxDistance = this.getSquaredMaxAttackDistance(target);
        if (distanceToTargetSqr <= maxDistance && cooldown <= 0) {
            this.resetCooldown(20);
            // A swing starts only when the animation timer has dropped to 5 or less.
            if (this.mob.getAttackAnimTimer() <= 15 - 10) {
                this.mob.setAttackAnimTimer(15);
                this.animationTicker = 10;

                canFinishAttack = true;
            }
        }

        if (canFinishAttack && this.animationTicker == 0) {
            if (this.mob.distanceToSqr(target) <= maxDistance + 1) {
                this.mob.doHurtTarget(target);
            }

            canFinishAttack = false;
        }
    }
}
