// Stand-in for Minecraft 1.21.1's MappedRegistry: the Registry kept in insertion-ordered maps.
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public synchronized Holder.Reference<T> register(ResourceKey<T> key, T value) {
        if (byId.containsKey(key.location()) || byValue.containsKey(value)) throw new IllegalStateException("Registered twice in " + this.key.location() + ": " + key.location());
        Holder.Reference<T> holder = new Holder.Reference<>(key, value);
        byId.put(key.location(), holder);
        byValue.put(value, holder);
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

    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }

    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h != null ? h : Holder.direct(value);
    }

    public Iterator<T> iterator() { return byId.values().stream().map(Holder::value).toList().iterator(); }

    public String toString() { return "Registry[" + key.location() + "]"; }
}
