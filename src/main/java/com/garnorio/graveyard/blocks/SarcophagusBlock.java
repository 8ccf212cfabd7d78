/*
 * A block drawn as its model and backed by a SarcophagusBlockEntity whose lid opens and closes.
 * Using it on the server toggles the block entity, which broadcasts the new state as a block
 * event. A ticker that exists only on the client steps the lid animation each tick, and the
 * renderer draws the lid from the animator's progress.
 */
package com.garnorio.graveyard.blocks;

import com.garnorio.graveyard.blockentities.SarcophagusBlockEntity;
import com.garnorio.graveyard.init.TGBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class SarcophagusBlock extends BaseEntityBlock {
	public static final MapCodec<SarcophagusBlock> CODEC = simpleCodec(SarcophagusBlock::new);

	public SarcophagusBlock(BlockBehaviour.Properties settings) {
		super(settings);
	}

	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return CODEC;
	}

	@Override
	protected RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SarcophagusBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
		// The server gets no ticker at all. createTickerHelper gives null when the requested type
		// is not the sarcophagus type.
		return world.isClientSide ? createTickerHelper(type, TGBlockEntities.SARCOPHAGUS_BLOCK_ENTITY.get(), SarcophagusBlockEntity::clientTick) : null;
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
		// The toggle runs only on the server; clients learn the new state from the block event.
		// The client still returns success for the use.
		if (!world.isClientSide && world.getBlockEntity(pos) instanceof SarcophagusBlockEntity sarcophagus) {
			sarcophagus.toggle();
		}
		return InteractionResult.sidedSuccess(world.isClientSide);
	}
}
