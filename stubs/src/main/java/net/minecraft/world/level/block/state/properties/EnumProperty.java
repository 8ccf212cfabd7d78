// Stand-in for Minecraft 1.21.1's EnumProperty: enums.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	/**
	 * The name is dropped, while Minecraft's properties keep it.
	 */
	public static <T extends Enum<T>> EnumProperty<T> create(String n, Class<T> c, T... v) { return new EnumProperty<T>().with(List.of(v.length > 0 ? v : c.getEnumConstants())); }
}
