// Stand-in for Minecraft 1.21.1's ItemCooldowns: cooldowns.
package net.minecraft.world.item;

import java.util.*;

/**
 * The stub has no cooldown listeners; the game's server-side cooldowns also tell the client.
 */
public class ItemCooldowns {
	Map<Item, Integer> m = new HashMap<>();
	int t;
	public boolean isOnCooldown(Item i) { return m.getOrDefault(i, 0) > t; }
	public void addCooldown(Item i, int n) { m.put(i, t + n); }
	public void tick() { t++; }
}
