/*
 * A debris block drawn as its model and backed by a SmolderingDebrisBlockEntity. Only clients tick
 * the block entity, through SmolderingDebrisBlockEntity.clientTick. That ticker is registered
 * against the block entity type held in TGOverrunVillage, and the server gets no ticker.
 */
package com.garnorio.graveyard.blocks;

import com.garnorio.graveyard.blockentities.SmolderingDebrisBlockEntity;
import com.garnorio.graveyard.init.TGOverrunVillage;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/** Debris whose block entity puffs smoke on the client. */
public class SmolderingDebrisBlock extends BaseEntityBlock {
	public static final MapCodec<SmolderingDebrisBlock> CODEC = simpleCodec(SmolderingDebrisBlock::new);

	public SmolderingDebrisBlock(BlockBehaviour.Properties settings) {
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
		return new SmolderingDebrisBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
		// createTickerHelper compares the requested type with the registered debris type and gives
		// null when they differ, so other block entity types are never ticked with this method.
		return world.isClientSide ? createTickerHelper(type, TGOverrunVillage.SMOLDERING_DEBRIS_BLOCK_ENTITY.get(), SmolderingDebrisBlockEntity::clientTick) : null;
	}
}
