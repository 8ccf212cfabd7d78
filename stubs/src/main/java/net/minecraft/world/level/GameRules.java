// Stand-in for Minecraft 1.21.1's GameRules: boolean rules by key, starting at their defaults.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Key<BooleanValue> RULE_MOBGRIEFING = new Key<>(true), RULE_DAYLIGHT = new Key<>(true);
    private final Map<Key<?>, BooleanValue> rules = new HashMap<>();

    public record Key<T>(boolean initial) {}

    public static class BooleanValue {
        private boolean value;

        public boolean get() { return value; }
        public void set(boolean value, MinecraftServer server) { this.value = value; }
    }

    public <T> T getRule(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> { BooleanValue v = new BooleanValue(); v.value = k.initial(); return v; }); }
    public boolean getBoolean(Key<BooleanValue> key) { return getRule(key).get(); }
}
