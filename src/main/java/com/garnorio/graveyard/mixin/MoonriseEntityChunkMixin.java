/*
 * Gives entity chunks loaded through Moonrise's converter the same EntityChunkUpgrade pass as the
 * SimpleRegionStorage path. With require = 0, a missing target method is not an error.
 */
package com.garnorio.graveyard.mixin;

import com.garnorio.graveyard.util.EntityChunkUpgrade;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * With Moonrise, entity chunks are converted by ChunkSystemConverters rather
 * than SimpleRegionStorage; this applies the same per-entity upgrade there.
 * Only applies when the Moonrise class is present.
 */
@Pseudo
@Mixin(targets = "ca.spottedleaf.moonrise.patches.chunk_system.ChunkSystemConverters", remap = false)
public abstract class MoonriseEntityChunkMixin {
    /**
     * Shadow of the converter itself so the callback can call it; the body never runs, because
     * Mixin binds calls to the target's real method.
     */
    @Shadow(remap = false)
    public static CompoundTag convertEntityChunkCompoundTag(CompoundTag nbt, ServerLevel world) {
        throw new AssertionError();
    }

    @Inject(method = "convertEntityChunkCompoundTag", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private static void graveyard$upgradeAroundModEntities(CompoundTag nbt, ServerLevel world, CallbackInfoReturnable<CompoundTag> cir) {
        // The helper is given -1 as its version argument because this converter takes no version;
        // the callback runs the converter on whatever tag the helper passes back.
        CompoundTag result = EntityChunkUpgrade.upgradeWithoutGraveyardEntities(
                nbt, -1, t -> MoonriseEntityChunkMixin.convertEntityChunkCompoundTag(t, world));
        if (result != null) cir.setReturnValue(result);
    }
}
