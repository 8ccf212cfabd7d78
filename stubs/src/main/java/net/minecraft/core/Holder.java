// Stand-in for Minecraft 1.21.1's Holder: a value with its registry key, if registered.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;

public interface Holder<T> {
    T value();

    boolean isBound();

    Optional<ResourceKey<T>> unwrapKey();

    default boolean is(TagKey<T> tag) { return unwrapKey().filter(k -> TagLoader.contains(tag, k.location())).isPresent(); }

    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {
        public boolean isBound() { return true; }

        public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;

        protected Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public static <T> Reference<T> createStandAlone(ResourceKey<T> key) { return new Reference<>(key, null); }

        public ResourceKey<T> key() { return key; }

        public T value() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key + "'");
            return value;
        }

        public boolean isBound() { return value != null; }

        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }

        public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
