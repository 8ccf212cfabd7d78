// Stand-in for Minecraft 1.21.1's BaseEntityBlock: a block entity.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
	protected BaseEntityBlock(Properties p) { super(p); }
	/**
	 * Returns null, where each of the game's blocks supplies a real codec.
	 */
	protected MapCodec<? extends BaseEntityBlock> codec() { return null; }
	protected boolean triggerEvent(BlockState s, Level l, BlockPos p, int t, int d) { BlockEntity be = l.getBlockEntity(p); return be != null && be.triggerEvent(t, d); }
	protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> a, BlockEntityType<E> e, BlockEntityTicker<? super E> t) { return a == e ? (BlockEntityTicker<A>) t : null; }
}
