// Stand-in for Minecraft 1.21.1's Property: values.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

/**
 * No name is kept, unlike Minecraft's Property.
 */
public abstract class Property<T extends Comparable<T>> {
	List<T> values;
	<P extends Property<T>> P with(List<T> v) { values = v; return (P) this; }
	public List<T> getPossibleValues() { return values; }
}
