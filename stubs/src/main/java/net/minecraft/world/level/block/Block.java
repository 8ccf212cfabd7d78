// Stand-in for Minecraft 1.21.1's Block: a block.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_CLIENTS = 2, UPDATE_ALL = 3;
	BlockState defaultBlockState;
	public Block(Properties p) { super(p); var b = new StateDefinition.Builder<Block, BlockState>(); createBlockStateDefinition(b); defaultBlockState = new BlockState(this, b.values); }
	/**
	 * The codec ignores stored properties and always builds the block from default properties.
	 */
	protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> f) { return MapCodec.unit(() -> f.apply(Properties.of())); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) {}
	protected void registerDefaultState(BlockState s) { defaultBlockState = s; }
	public BlockState defaultBlockState() { return defaultBlockState; }
	public BlockState withPropertiesOf(BlockState o) { var m = new HashMap<>(defaultBlockState.values()); o.values().forEach(m::replace); return new BlockState(this, m); }
	public BlockState getStateForPlacement(BlockPlaceContext c) { return defaultBlockState; }
	public void setPlacedBy(Level l, BlockPos p, BlockState s, LivingEntity e, ItemStack st) {}
	public void animateTick(BlockState s, Level l, BlockPos p, RandomSource r) {}
	public ItemStack getCloneItemStack(LevelReader l, BlockPos p, BlockState s) { return new ItemStack(this); }
	public Item asItem() { return Item.byBlock(this); }
}
