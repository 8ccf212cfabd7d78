/*
 * Rewrites level data as it is read, before anything else in getLevelDataAndDimensions sees it.
 */
package com.garnorio.graveyard.mixin;

import com.mojang.serialization.Dynamic;

import net.minecraft.world.level.storage.LevelStorageSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(LevelStorageSource.class)
public abstract class LevelStorageMixin {
    /**
     * Strip graveyard:past from a world being loaded if it's present
     */
    @ModifyVariable(at = @At("HEAD"), method = "getLevelDataAndDimensions", ordinal = 0, argsOnly = true)
    private static Dynamic<?> graveyard$dropPastDimension(Dynamic<?> levelData) {
        // The nested updates leave the data unchanged when WorldGenSettings, its dimensions, or
        // the graveyard:past entry is absent.
        return levelData.update("WorldGenSettings", dimGen -> dimGen.update("dimensions", dims -> dims.remove("graveyard:past")));
    }
}
