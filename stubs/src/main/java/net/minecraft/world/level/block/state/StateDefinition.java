// Stand-in for Minecraft 1.21.1's StateDefinition: a block's properties and its states, one object per combination.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final O owner;
    private final List<Property<?>> properties;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
    private final BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory;

    private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = properties;
        this.factory = factory;
    }

    public List<Property<?>> getProperties() { return properties; }

    public S any() {
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        for (Property<?> p : properties) values.put(p, p.getPossibleValues().get(0));
        return get(values);
    }

    S get(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(Map.copyOf(values), v -> factory.apply(owner, v)); }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> add(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(owner, properties, factory); }
    }
}
