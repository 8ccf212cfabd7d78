// Stand-in for Minecraft 1.21.1's BooleanProperty: booleans.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class BooleanProperty extends Property<Boolean> {
	public static BooleanProperty create(String n) { return new BooleanProperty().with(List.of(false, true)); }
}
