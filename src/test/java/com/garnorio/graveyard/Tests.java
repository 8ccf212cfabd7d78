/*
 * Helpers shared by the tests: with runs code under a temporarily set config flag, and done tells
 * whether a player has completed one of the mod's advancements.
 */
package com.garnorio.graveyard;

import net.minecraft.server.level.ServerPlayer;

public interface Tests {
	static void with(String key, boolean value, Runnable run) {
		var flags = Graveyard.getConfig().booleanEntries;
		Boolean old = flags.put(key, value);
		try {
			run.run();
		} finally {
			// put returned the earlier value, so a key that was absent before is removed again
			// rather than left behind for later tests, even when the run throws.
			if (old == null) flags.remove(key);
			else flags.put(key, old);
		}
	}

	static boolean done(ServerPlayer player, String advancement) {
		return player.getAdvancements().getOrStartProgress(player.server.getAdvancements().get(Graveyard.id(advancement))).isDone();
	}
}
