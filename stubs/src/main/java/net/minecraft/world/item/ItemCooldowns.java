// Stand-in for Minecraft 1.21.1's ItemCooldowns: per-item cooldowns in ticks.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Map<Item, Integer> m = new HashMap<>();
    private int t;
    public boolean isOnCooldown(Item i) { return m.getOrDefault(i, 0) > t; }
    public void addCooldown(Item i, int n) { m.put(i, t + n); }
    public void tick() { t++; }
}
