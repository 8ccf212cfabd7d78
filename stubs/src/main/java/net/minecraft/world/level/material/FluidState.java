// Stand-in for Minecraft 1.21.1's FluidState: the fluid in a block.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public record FluidState(Fluid type) {
    public boolean isEmpty() { return type == Fluids.EMPTY; }
    public boolean is(Fluid fluid) { return type == fluid; }
    public boolean is(TagKey<Fluid> tag) { return BuiltInRegistries.FLUID.wrapAsHolder(type).is(tag); }
    public BlockState createLegacyBlock() { return type.block.get(); }
}
