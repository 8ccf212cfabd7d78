/*
 * A plain block backed by a LoreBookBlockEntity that may hold a chronicle page id. Using it with
 * an empty hand does nothing when there is no page. Otherwise the client opens the chronicle on
 * that page through ChronicleOpener. The server records the page as found through Chronicle.find,
 * which also syncs a newly found page to that player.
 */
package com.garnorio.graveyard.blocks;

import com.garnorio.graveyard.blockentities.LoreBookBlockEntity;
import com.garnorio.graveyard.chronicle.Chronicle;
import com.garnorio.graveyard.chronicle.ChronicleOpener;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** A book holding one chronicle page: reading it finds the page and opens the chronicle there. */
public class LoreBookBlock extends Block implements EntityBlock {
	public LoreBookBlock(BlockBehaviour.Properties settings) {
		super(settings);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new LoreBookBlockEntity(pos, state);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		// PASS lets the interaction fall through when there is no lore book entity or no page is
		// set.
		if (!(level.getBlockEntity(pos) instanceof LoreBookBlockEntity book) || book.getPage() == null) {
			return InteractionResult.PASS;
		}
		if (level.isClientSide) {
			// Uses whatever opener the client has installed; the default opener does nothing.
			ChronicleOpener.open(book.getPage());
		} else if (player instanceof ServerPlayer serverPlayer) {
			// find ignores page ids that fail isValidId and pages the player already has.
			Chronicle.find(serverPlayer, book.getPage());
		}
		// Gives SUCCESS on the client and CONSUME on the server.
		return InteractionResult.sidedSuccess(level.isClientSide);
	}
}
