// Stand-in for Minecraft 1.21.1's TagKey: a tag's name.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> r, ResourceLocation l) { return new TagKey<>(r, l); }
}
