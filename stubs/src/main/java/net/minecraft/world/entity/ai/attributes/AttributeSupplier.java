// Stand-in for Minecraft 1.21.1's AttributeSupplier: the default attributes of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;

public class AttributeSupplier {
    private final Map<Holder<Attribute>, Double> defaults;

    AttributeSupplier(Map<Holder<Attribute>, Double> defaults) { this.defaults = Map.copyOf(defaults); }

    public static Builder builder() { return new Builder(); }
    AttributeInstance createInstance(Holder<Attribute> attribute) { return defaults.containsKey(attribute) ? new AttributeInstance(attribute, defaults.get(attribute)) : null; }

    public static class Builder {
        private final Map<Holder<Attribute>, Double> defaults = new HashMap<>();

        public Builder add(Holder<Attribute> attribute) { return add(attribute, attribute.value().getDefaultValue()); }
        public Builder add(Holder<Attribute> attribute, double base) { defaults.put(attribute, base); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(defaults); }
    }
}
