// Stand-in for Minecraft 1.21.1's SoundType: sounds.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;

/**
 * Keeps only the step sound, unlike Minecraft's.
 */
public record SoundType(float getVolume, float getPitch, SoundEvent getStepSound) {
	public static final SoundType STONE = new SoundType(1, 1, new SoundEvent(ResourceLocation.withDefaultNamespace("block.stone.step")));
}
