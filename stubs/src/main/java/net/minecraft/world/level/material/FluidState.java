// Stand-in for Minecraft 1.21.1's FluidState: a fluid.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public record FluidState(Fluid type) {
	public boolean isEmpty() { return type == Fluid.EMPTY; }
	public boolean is(TagKey<Fluid> t) { return BuiltInRegistries.FLUID.wrapAsHolder(type).is(t); }
	/**
	 * Gives the default water block, without Minecraft's level value.
	 */
	public BlockState createLegacyBlock() { return (type == Fluid.WATER ? Blocks.WATER : Blocks.AIR).defaultBlockState(); }
}
