// Stand-in for Minecraft 1.21.1's Registry: a map between ids and objects, filled by register.
package net.minecraft.core;

import java.util.Set;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    ResourceLocation getKey(T value);

    T get(ResourceLocation id);

    Set<ResourceLocation> keySet();

    Holder<T> wrapAsHolder(T value);

    default T get(ResourceKey<T> key) { return get(key.location()); }

    default boolean containsKey(ResourceLocation id) { return get(id) != null; }

    default Stream<T> stream() { return StreamSupport.stream(spliterator(), false); }

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registerForHolder(registry, id, value);
        return value;
    }

    static <V, T extends V> T register(Registry<V> registry, String id, T value) { return register(registry, ResourceLocation.parse(id), value); }

    static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.location(), value); }

    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
        return ((MappedRegistry<T>) registry).register(ResourceKey.create(registry.key(), id), value);
    }
}
