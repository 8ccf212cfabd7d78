/*
 * At the start of dowseFire, passes the potion's level, the doused position and the thrower to
 * SmolderingWood.extinguish, before vanilla handles ordinary fire there.
 */
package com.garnorio.graveyard.mixin;

import com.garnorio.graveyard.blocks.SmolderingWood;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrownPotion;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Lets potions that douse fire also extinguish smoldering wood. */
@Mixin(ThrownPotion.class)
public abstract class PotionEntityMixin {
    @Inject(method = "dowseFire", at = @At("HEAD"))
    private void graveyard$extinguishSmoldering(BlockPos pos, CallbackInfo ci) {
        // The mixin instance is the ThrownPotion, so casting through Object gives access to its
        // Projectile methods.
        Projectile self = (Projectile) (Object) this;
        SmolderingWood.extinguish(self.level(), pos, self.getOwner());
    }
}
