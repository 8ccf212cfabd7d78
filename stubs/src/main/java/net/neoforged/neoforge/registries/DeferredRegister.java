// Stand-in for NeoForge's DeferredRegister: registers on RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class DeferredRegister<T> {
	final ResourceKey<? extends Registry<T>> key;
	final String namespace;
	final List<DeferredHolder<T, ? extends T>> entries = new ArrayList<>();
	DeferredRegister(ResourceKey<? extends Registry<T>> k, String ns) { key = k; namespace = ns; }
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> k, String ns) { return new DeferredRegister<>(k, ns); }
	public Collection<DeferredHolder<T, ? extends T>> getEntries() { return entries; }

	/**
	 * Accepts duplicate names and calls after registration, both of which NeoForge rejects by
	 * throwing.
	 */
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> s) {
		var h = new DeferredHolder<T, I>(ResourceLocation.fromNamespaceAndPath(namespace, name), s); entries.add(h); return h;
	}

	public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, e -> { if (e.registry.key().equals(key)) for (var h : entries) Registry.register((Registry<T>) e.registry, h.id, h.bind()); }); }
}
