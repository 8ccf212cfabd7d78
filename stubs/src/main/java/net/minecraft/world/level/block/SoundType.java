// Stand-in for Minecraft 1.21.1's SoundType: the volume, pitch and step sound of a block material.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record SoundType(float getVolume, float getPitch, SoundEvent getStepSound) {
    public static final SoundType STONE = new SoundType(1.0F, 1.0F, SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.stone.step")));
}
