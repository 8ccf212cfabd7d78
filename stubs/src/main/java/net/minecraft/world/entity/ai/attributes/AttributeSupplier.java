// Stand-in for Minecraft 1.21.1's AttributeSupplier: an entity type's default attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;

public class AttributeSupplier {
    private final Map<Holder<Attribute>, Double> defaults = new HashMap<>();

    public static Builder builder() { return new Builder(); }
    AttributeInstance createInstance(Holder<Attribute> a) { return defaults.containsKey(a) ? new AttributeInstance(defaults.get(a)) : null; }

    public static class Builder {
        private final AttributeSupplier s = new AttributeSupplier();

        public Builder add(Holder<Attribute> a) { return add(a, a.value().getDefaultValue()); }
        public Builder add(Holder<Attribute> a, double d) { s.defaults.put(a, d); return this; }
        public AttributeSupplier build() { return s; }
    }
}
