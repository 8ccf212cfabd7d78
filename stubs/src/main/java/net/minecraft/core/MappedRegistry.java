// Stand-in for Minecraft 1.21.1's MappedRegistry: the Registry kept in insertion-ordered maps.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final List<T> values = new ArrayList<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public synchronized Holder.Reference<T> register(ResourceKey<T> key, T value) {
        if (byId.containsKey(key.location())) throw new IllegalStateException("Duplicate id " + key.location() + " in " + this.key.location());
        if (byValue.containsKey(value)) throw new IllegalStateException("Registered twice in " + this.key.location() + ": " + value);
        Holder.Reference<T> holder = new Holder.Reference<>(key, value);
        byId.put(key.location(), holder);
        byValue.put(value, holder);
        values.add(value);
        return holder;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h == null ? null : h.key().location();
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> h = id == null ? null : byId.get(id);
        return h == null ? null : h.value();
    }

    public Set<ResourceLocation> keySet() { return java.util.Collections.unmodifiableSet(byId.keySet()); }

    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        return byId.values().stream().map(h -> Map.entry(h.key(), h.value())).collect(Collectors.toCollection(java.util.LinkedHashSet::new));
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) { return Optional.ofNullable(byId.get(key.location())); }

    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h != null ? h : Holder.direct(value);
    }

    public int getId(T value) { return values.indexOf(value); }

    public T byId(int id) { return id >= 0 && id < values.size() ? values.get(id) : null; }

    public int size() { return values.size(); }

    public Iterator<T> iterator() { return List.copyOf(values).iterator(); }

    public String toString() { return "Registry[" + key.location() + "]"; }
}
