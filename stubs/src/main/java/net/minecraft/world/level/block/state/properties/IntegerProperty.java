// Stand-in for Minecraft 1.21.1's IntegerProperty: int range.
package net.minecraft.world.level.block.state.properties;

import java.util.stream.*;

public class IntegerProperty extends Property<Integer> {
    IntegerProperty(int min, int max) { super(IntStream.rangeClosed(min, max).boxed().toList()); }
    public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(min, max); }
}
