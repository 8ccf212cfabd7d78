// Stand-in for Minecraft 1.21.1's StateDefinition: a builder.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	public static class Builder<O, S> {
		public final Map<Property<?>, Comparable<?>> values = new HashMap<>();
		/**
		 * A repeated property overwrites here, while Minecraft throws.
		 */
		public Builder<O, S> add(Property<?>... ps) { for (Property<?> p : ps) values.put(p, p.getPossibleValues().get(0)); return this; }
	}
}
