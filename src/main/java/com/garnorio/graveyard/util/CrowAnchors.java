package com.garnorio.graveyard.util;

import com.garnorio.graveyard.init.TGTags;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

import org.jetbrains.annotations.Nullable;

/** Landmarks (blocks of the crow-landmarks tag) that a crow flock loiters around. */
public final class CrowAnchors {
	private static final int SEARCH_RADIUS = 16;
	private static final int SEARCH_HEIGHT = 8;

	public record Anchor(BlockPos pos) {
	}

	private CrowAnchors() {
	}

	/** The landmark closest to the position, or null if there is none in range. */
	@Nullable
	public static Anchor find(ServerLevel world, BlockPos origin) {
		return BlockPos.findClosestMatch(origin, SEARCH_RADIUS, SEARCH_HEIGHT,
				pos -> world.getBlockState(pos).is(TGTags.CROW_LANDMARKS)).map(Anchor::new).orElse(null);
	}
}
