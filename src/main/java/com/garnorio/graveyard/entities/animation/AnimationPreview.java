package com.garnorio.graveyard.entities.animation;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.RawAnimation;

/**
 * Forces a clip on one entity for previewing it: tag the entity with the clip's name
 * ({@code /tag @e[type=...] add animation.tormented_villager.rage}).
 */
public final class AnimationPreview {
	private static final String CLIP_PREFIX = "animation.";

	private AnimationPreview() {
	}

	/** The forced clip, looping, when it is one of {@code names}; otherwise null. */
	@Nullable
	public static RawAnimation frame(AnimationState<?> state, Supplier<List<String>> names) {
		String forced = state.getAnimatable() instanceof Entity entity ? forcedAnimation(entity) : null;
		return forced != null && names.get().contains(forced) ? RawAnimation.begin().thenLoop(forced) : null;
	}

	@Nullable
	public static String forcedAnimation(Entity entity) {
		return entity.getTags().stream().filter(tag -> tag.startsWith(CLIP_PREFIX)).findFirst().orElse(null);
	}
}
