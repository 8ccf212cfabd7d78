/*
 * Checks gravestone editing end to end: placing the item opens the client editor, typed text and
 * the done click reach the block entity, the text survives a save and load, other players' updates
 * are refused, and a vanilla sign still goes its usual way.
 */
package com.garnorio.graveyard.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.garnorio.graveyard.blockentities.GravestoneBlockEntity;
import com.garnorio.graveyard.gui.GravestoneScreen;
import com.garnorio.graveyard.init.TGBlocks;

import host.Host;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SignBlockEntity;

import org.junit.jupiter.api.Test;

class GravestoneTest {
	private final ServerLevel level = Host.newLevel();
	/**
	 * Two players join: the owner places and edits, and the passerby tries to overwrite the text.
	 */
	private final ServerPlayer other = Host.join(level, "Passerby");
	private final ServerPlayer owner = Host.join(level, "Mourner");
	private final BlockPos pos = new BlockPos(2, 1, 0);

	private GravestoneBlockEntity placeAndWrite(String first, String second) {
		level.setBlockAndUpdate(pos.below(), Blocks.STONE.defaultBlockState());
		owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(TGBlocks.GRAVESTONE.get()));
		// Placing onto the top of the stone puts the gravestone at pos, and the editor has to open
		// on the client straight away.
		owner.useItemOn(pos.below(), Direction.UP, InteractionHand.MAIN_HAND);
		GravestoneScreen screen = assertInstanceOf(GravestoneScreen.class, Minecraft.getInstance().screen);
		first.chars().forEach(c -> screen.charTyped((char) c, 0));
		// Key code 264 is GLFW's down arrow, which moves typing on to the second line.
		screen.keyPressed(264, 0, 0);
		second.chars().forEach(c -> screen.charTyped((char) c, 0));
		// A click at half the width and a quarter of the height plus 150 has to close the editor,
		// which the next assertion checks.
		screen.mouseClicked(screen.width / 2.0, screen.height / 4.0 + 150, 0);
		assertNull(Minecraft.getInstance().screen);
		return (GravestoneBlockEntity) level.getBlockEntity(pos);
	}

	@Test
	void placingOpensTheEditorAndTheTextIsSavedAndLoaded() {
		GravestoneBlockEntity gravestone = placeAndWrite("Here lies", "Steve");
		assertEquals("Here lies", gravestone.getLine(0));
		assertEquals("Steve", gravestone.getLine(1));

		// A new block entity loaded from the saved tag has to read back the second line.
		GravestoneBlockEntity loaded = new GravestoneBlockEntity(pos, gravestone.getBlockState());
		loaded.loadWithComponents(gravestone.saveWithoutMetadata(level.registryAccess()), level.registryAccess());
		assertEquals("Steve", loaded.getLine(1));
	}

	@Test
	void anotherPlayersUpdateIsRefused() {
		GravestoneBlockEntity gravestone = placeAndWrite("Rest", "");
		// An update packet from a player other than the one who placed the stone leaves the text
		// as it was.
		other.connection.handleSignUpdate(new ServerboundSignUpdatePacket(pos, true, "Not", "yours", "", ""));
		assertEquals("Rest", gravestone.getLine(0));
	}

	@Test
	void aPlainSignStillGoesTheVanillaWay() {
		level.setBlockAndUpdate(pos, Blocks.OAK_SIGN.defaultBlockState());
		SignBlockEntity sign = (SignBlockEntity) level.getBlockEntity(pos);
		sign.setAllowedPlayerEditor(owner.getUUID());
		// The editor packet reaches the client connection, as its last received packet shows, yet
		// no screen is open afterwards.
		owner.connection.send(new ClientboundOpenSignEditorPacket(pos, true));
		assertNull(Minecraft.getInstance().screen);
		assertInstanceOf(ClientboundOpenSignEditorPacket.class, owner.connection.client.received.get(owner.connection.client.received.size() - 1));
		// An update from the allowed editor of a plain oak sign sets its front text the vanilla
		// way.
		owner.connection.handleSignUpdate(new ServerboundSignUpdatePacket(pos, true, "Plain", "", "", ""));
		assertEquals("Plain", sign.getFrontText().getMessage(0, false).getString());
	}
}
