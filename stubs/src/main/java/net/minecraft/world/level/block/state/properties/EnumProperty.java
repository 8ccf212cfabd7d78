// Stand-in for Minecraft 1.21.1's EnumProperty: enum values.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    EnumProperty(List<T> v) { super(v); }
    public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> c) { return new EnumProperty<>(List.of(c.getEnumConstants())); }
}
