// Stand-in for Minecraft 1.21.1's BlockTags: block tags.
package net.minecraft.tags;

public interface BlockTags {
	TagKey<net.minecraft.world.level.block.Block> CROPS = TagKey.create(net.minecraft.core.registries.Registries.BLOCK, net.minecraft.resources.ResourceLocation.withDefaultNamespace("crops"));
}
