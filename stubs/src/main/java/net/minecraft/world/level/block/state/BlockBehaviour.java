// Stand-in for Minecraft 1.21.1's BlockBehaviour: hooks.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties p) { properties = p; }
	protected ItemInteractionResult useItemOn(ItemStack st, BlockState s, Level l, BlockPos p, Player pl, InteractionHand h, BlockHitResult hit) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
	protected InteractionResult useWithoutItem(BlockState s, Level l, BlockPos p, Player pl, BlockHitResult h) { return InteractionResult.PASS; }
	protected RenderShape getRenderShape(BlockState s) { return RenderShape.MODEL; }
	protected void entityInside(BlockState s, Level l, BlockPos p, Entity e) {}
	protected boolean triggerEvent(BlockState s, Level l, BlockPos p, int t, int d) { return false; }
	/**
	 * Minecraft's base returns an empty fluid and leaves water to subclasses, but this base
	 * reports water for the water block or any waterlogged state.
	 */
	protected FluidState getFluidState(BlockState s) { return new FluidState(this == Blocks.WATER || Boolean.TRUE.equals(s.values().get(BlockStateProperties.WATERLOGGED)) ? Fluid.WATER : Fluid.EMPTY); }
	public static class Properties implements Cloneable {
		boolean hasCollision = true, canOcclude = true, replaceable;
		ToIntFunction<BlockState> light = s -> 0;
		public static Properties of() { return new Properties(); }
		public static Properties ofFullCopy(BlockBehaviour b) { try { return (Properties) b.properties.clone(); } catch (CloneNotSupportedException e) { throw new Error(e); } }
		public Properties noCollission() { hasCollision = canOcclude = false; return this; }
		public Properties noOcclusion() { canOcclude = false; return this; }
		public Properties replaceable() { replaceable = true; return this; }
		public Properties lightLevel(ToIntFunction<BlockState> f) { light = f; return this; }
	}
}
