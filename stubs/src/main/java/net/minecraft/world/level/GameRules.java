// Stand-in for Minecraft 1.21.1's GameRules: boolean rules.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.*;

public class GameRules {
    public static final Key<BooleanValue> RULE_MOBGRIEFING = new Key<>();
    private final Map<Key<?>, BooleanValue> rules = new HashMap<>();

    public static class Key<T> {}

    public static class BooleanValue {
        boolean v = true;
        public boolean get() { return v; }
        public void set(boolean b, MinecraftServer s) { v = b; }
    }

    public <T> T getRule(Key<T> k) { return (T) rules.computeIfAbsent(k, x -> new BooleanValue()); }
    public boolean getBoolean(Key<BooleanValue> k) { return getRule(k).get(); }
}
