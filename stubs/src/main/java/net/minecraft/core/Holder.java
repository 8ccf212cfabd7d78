// Stand-in for Minecraft 1.21.1's Holder: a value.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/**
 * Tag checks ask the TagKey here; Minecraft's references keep their own bound tags.
 */
public interface Holder<T> {
	T value();
	default boolean isBound() { return true; }
	default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
	default boolean is(TagKey<T> t) { return unwrapKey().filter(k -> t.contains(k.location())).isPresent(); }
	static <T> Holder<T> direct(T v) { return new Direct<>(v); }
	record Direct<T>(T value) implements Holder<T> {}
	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		public static <T> Reference<T> createStandAlone(ResourceKey<T> k) { return new Reference<>(k, null); }
		public boolean isBound() { return value != null; }
		public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
	}
}
