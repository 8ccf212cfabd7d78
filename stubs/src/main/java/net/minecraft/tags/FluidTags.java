// Stand-in for Minecraft 1.21.1's FluidTags: fluid tags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public interface FluidTags {
	TagKey<net.minecraft.world.level.material.Fluid> WATER = TagKey.create(Registries.FLUID, ResourceLocation.withDefaultNamespace("water")), LAVA = TagKey.create(Registries.FLUID, ResourceLocation.withDefaultNamespace("lava"));
}
