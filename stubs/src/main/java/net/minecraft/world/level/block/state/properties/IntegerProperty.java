// Stand-in for Minecraft 1.21.1's IntegerProperty: ints.
package net.minecraft.world.level.block.state.properties;

import java.util.stream.*;

public class IntegerProperty extends Property<Integer> {
	/**
	 * The name and Minecraft's range checks are dropped.
	 */
	public static IntegerProperty create(String n, int a, int b) { return new IntegerProperty().with(IntStream.rangeClosed(a, b).boxed().toList()); }
}
