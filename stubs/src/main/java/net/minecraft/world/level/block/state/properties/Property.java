// Stand-in for Minecraft 1.21.1's Property: a list of values.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
    private final List<T> values;

    Property(List<T> v) { values = v; }
    public List<T> getPossibleValues() { return values; }
}
