// Stand-in for Minecraft 1.21.1's GameRules: rules.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.*;

public class GameRules {
	public static final Key<BooleanValue> RULE_MOBGRIEFING = new Key<>();
	Map<Key<?>, BooleanValue> rules = new HashMap<>();
	public static class Key<T> {}
	public static class BooleanValue {
		/**
		 * Every boolean rule starts true here, whatever the game's default.
		 */
		boolean v = true;
		public boolean get() { return v; }
		public void set(boolean b, MinecraftServer s) { v = b; }
	}
	public BooleanValue getRule(Key<?> k) { return rules.computeIfAbsent(k, x -> new BooleanValue()); }
	public boolean getBoolean(Key<BooleanValue> k) { return getRule(k).get(); }
}
