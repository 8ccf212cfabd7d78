/*
 * Stores four lines of gravestone text and lets exactly one chosen player set them through the
 * vanilla sign editor screen. openEditor records that player's UUID and tells their client to open
 * the editor. tryChangeText accepts the submitted lines only from that recorded player. It then
 * clears the record, so a second submission is refused, and pushes a block update to clients. The
 * lines are saved as tags Text1 to Text4. The update tag reuses that same save, so clients receive
 * the text that the renderer draws.
 */
package com.garnorio.graveyard.blockentities;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.init.TGBlockEntities;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.network.protocol.game.ClientboundOpenSignEditorPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.FilteredText;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/** Four lines of text, edited like a sign by the player who placed the gravestone. */
public class GravestoneBlockEntity extends BlockEntity {
	/**
	 * Always holds four non-null strings, starting empty so that saving and rendering work before
	 * any edit. Index 0 to 3 maps to tags Text1 to Text4.
	 */
	private final String[] lines = {"", "", "", ""};
	/**
	 * The only player whose next submission is accepted; null means nobody. This field is not
	 * written by saveAdditional, so after a load nobody may edit until openEditor runs again.
	 */
	@Nullable
	private UUID editor;

	public GravestoneBlockEntity(BlockPos pos, BlockState state) {
		super(TGBlockEntities.GRAVESTONE_BLOCK_ENTITY.get(), pos, state);
	}

	/**
	 * The row must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
	 */
	public String getLine(int row) {
		return lines[row];
	}

	public void openEditor(ServerPlayer player) {
		editor = player.getUUID();
		player.connection.send(new ClientboundOpenSignEditorPacket(worldPosition, true));
	}

	public void tryChangeText(Player player, List<FilteredText> filteredLines) {
		// A null editor also fails this check, because equals(null) is false.
		if (level == null || !player.getUUID().equals(editor)) {
			Graveyard.LOGGER.warn("Player {} just tried to change a gravestone they may not edit", player.getName().getString());
			return;
		}
		// Extra submitted lines beyond four are ignored; if fewer are sent, the remaining rows
		// keep their old text.
		for (int i = 0; i < lines.length && i < filteredLines.size(); i++) {
			FilteredText line = filteredLines.get(i);
			lines[i] = player.isTextFilteringEnabled() ? line.filteredOrEmpty() : line.raw();
		}
		// Clearing the editor makes each editor session good for one submission only.
		editor = null;
		setChanged();
		// Makes the level resend this block to clients, which carries the new lines through
		// getUpdatePacket.
		level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
	}

	@Override
	protected void saveAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
		super.saveAdditional(nbt, registries);
		for (int i = 0; i < lines.length; i++) nbt.putString("Text" + (i + 1), lines[i]);
	}

	@Override
	protected void loadAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
		super.loadAdditional(nbt, registries);
		// A missing key reads as an empty string, so data with fewer Text tags loads with blank
		// rows.
		for (int i = 0; i < lines.length; i++) lines[i] = nbt.getString("Text" + (i + 1));
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		// The update tag holds the full save data minus metadata, so the lines reach clients both
		// on chunk load and on block updates.
		return saveWithoutMetadata(registries);
	}
}
