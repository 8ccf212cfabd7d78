// Stand-in for NeoForge's PlayerEvent: login.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public abstract class PlayerEvent extends net.neoforged.bus.api.Event {
	public static class PlayerLoggedInEvent extends PlayerEvent {
		final Player player;
		public PlayerLoggedInEvent(Player p) { player = p; }
		public Player getEntity() { return player; }
	}
}
