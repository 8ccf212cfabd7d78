/*
 * Ghouling melee attack that starts an attack animation and plays a sound when the target is in
 * reach and the cooldown is spent, then deals the hit on a later call, once animationTicker reads
 * zero, if the target is still close.
 */
package com.garnorio.graveyard.entities.ai.goals;

import com.garnorio.graveyard.entities.GhoulingEntity;
import com.garnorio.graveyard.init.TGSounds;

import net.minecraft.world.entity.LivingEntity;

public class GhoulingMeleeAttackGoal extends AbstractGraveyardMeleeGoal<GhoulingEntity> {

    private final int DAMAGE_START_IN_ANIM = 0;

    public GhoulingMeleeAttackGoal(GhoulingEntity mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(mob, speedModifier, followingTargetEvenIfNotSeen, 16);
    }

    @Override
    protected void attack(LivingEntity target, double distanceToTargetSqr) {
        var maxDistance = this.getSquaredMaxAttackDistance(target);
        if (distanceToTargetSqr <= maxDistance && cooldown <= 0) {
            this.resetCooldown(20);
            // A new swing starts only when the animation timer is at 5 or less (17 minus 12).
            if (this.mob.getAttackAnimTimer() <= 17 - 12) {
                this.mob.playSound(TGSounds.GHOULING_ATTACK.get(), 1, -1);

                this.mob.setAttackAnimTimer(17);
                this.animationTicker = 12;

                canFinishAttack = true;
            }
        }

        if (canFinishAttack && this.animationTicker == 0) {
            // One extra squared unit of slack lets a target that stepped back slightly still be
            // hit.
            if (this.mob.distanceToSqr(target) <= maxDistance + 1) {
                this.mob.doHurtTarget(target);
            }

            canFinishAttack = false;
        }
    }
}
