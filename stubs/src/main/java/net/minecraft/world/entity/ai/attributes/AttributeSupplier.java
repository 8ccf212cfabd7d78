// Stand-in for Minecraft 1.21.1's AttributeSupplier: default attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;

public class AttributeSupplier {
	final Map<Holder<Attribute>, Double> map = new HashMap<>();
	public static Builder builder() { return new Builder(); }

	public static class Builder {
		private final AttributeSupplier s = new AttributeSupplier();

		public Builder add(Holder<Attribute> a) { return add(a, a.value().getDefaultValue()); }
		public Builder add(Holder<Attribute> a, double d) { s.map.put(a, d); return this; }
		/**
		 * Hands back the live map rather than Minecraft's immutable copy, so later add calls still
		 * change it.
		 */
		public AttributeSupplier build() { return s; }
	}
}
