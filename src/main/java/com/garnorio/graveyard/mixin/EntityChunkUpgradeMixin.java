/*
 * Sends the data-fixing of entity chunk tags through EntityChunkUpgrade, so the mod's entities are
 * handled apart from the vanilla upgrader, while storage of every other kind is left alone. The
 * helper receives a callback that runs this same upgradeChunkTag on the part of the tag it passes
 * back.
 */
package com.garnorio.graveyard.mixin;

import com.garnorio.graveyard.util.EntityChunkUpgrade;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.chunk.storage.SimpleRegionStorage;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SimpleRegionStorage.class)
public abstract class EntityChunkUpgradeMixin {
    @Shadow @Final private DataFixTypes dataFixType;

    /**
     * Upgrades entity chunks around the mod's entities, passing the rest of
     * the tag to the vanilla upgrader. When the helper returns null the
     * vanilla upgrade runs unchanged.
     */
    @Inject(method = "upgradeChunkTag(Lnet/minecraft/nbt/CompoundTag;I)Lnet/minecraft/nbt/CompoundTag;", at = @At("HEAD"), cancellable = true)
    private void graveyard$upgradeAroundModEntities(CompoundTag tag, int defaultVersion, CallbackInfoReturnable<CompoundTag> cir) {
        // Region storage serves several data kinds; any DataFixTypes other than ENTITY_CHUNK takes
        // the vanilla path untouched.
        if (this.dataFixType != DataFixTypes.ENTITY_CHUNK) return;
        SimpleRegionStorage self = (SimpleRegionStorage) (Object) this;
        CompoundTag result = EntityChunkUpgrade.upgradeWithoutGraveyardEntities(
                tag, defaultVersion, t -> self.upgradeChunkTag(t, defaultVersion));
        // A non-null result replaces vanilla's return value; null lets vanilla's own upgrade of
        // the original tag continue.
        if (result != null) cir.setReturnValue(result);
    }
}
