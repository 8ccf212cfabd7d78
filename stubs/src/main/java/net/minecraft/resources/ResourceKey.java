// Stand-in for Minecraft 1.21.1's ResourceKey: a registry id.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/**
 * Equal by value here; Minecraft interns keys, comparing identity.
 */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> r, ResourceLocation l) { return new ResourceKey<>(r.location, l); }
	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation l) { return new ResourceKey<>(ResourceLocation.withDefaultNamespace("root"), l); }
}
