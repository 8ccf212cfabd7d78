/*
 * A horizontally facing gravestone block, drawn as its model and backed by a
 * GravestoneBlockEntity. On placement it turns to face the player who placed it. On the server, it
 * then opens the sign editor for that player through the block entity. That step records the
 * player as the only one whose text submission the entity will accept.
 */
package com.garnorio.graveyard.blocks;

import com.garnorio.graveyard.blockentities.GravestoneBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

import org.jetbrains.annotations.Nullable;

/** Faces the player who places it, and opens the text editor for them. */
public class GravestoneBlock extends BaseEntityBlock {
	public static final MapCodec<GravestoneBlock> CODEC = simpleCodec(GravestoneBlock::new);

	public GravestoneBlock(BlockBehaviour.Properties settings) {
		super(settings);
	}

	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return CODEC;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING is the only block state property.
		builder.add(HorizontalDirectionalBlock.FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// getHorizontalDirection is the direction the player is looking, so the opposite turns the
		// front toward them. For example, a player looking north places a block that faces south.
		return defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	protected RenderShape getRenderShape(BlockState state) {
		// MODEL makes the block's model render in addition to any block entity renderer.
		return RenderShape.MODEL;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new GravestoneBlockEntity(pos, state);
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		// Runs only for a server player, so the editor is opened once, from the server side. It
		// also needs the block entity to already exist at pos.
		if (placer instanceof ServerPlayer player && world.getBlockEntity(pos) instanceof GravestoneBlockEntity gravestone) {
			gravestone.openEditor(player);
		}
	}
}
