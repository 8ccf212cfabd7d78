package com.garnorio.graveyard.chronicle;

import com.garnorio.graveyard.chronicle.client.ClientChronicle;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.Nullable;

/**
 * The pages each player has found, saved with the overworld's data storage and
 * sent to that player's client whenever it changes or the player joins.
 */
public final class Chronicle extends SavedData {
	private static final String KEY = "graveyard_chronicle";

	private final Map<UUID, Set<String>> found = new HashMap<>();

	/** A chapter id as the chapter files are named: lower case letters, digits and underscores. */
	public static boolean isValidId(@Nullable String id) {
		return id != null && id.matches("[a-z0-9_]+");
	}

	public static Chronicle get(ServerPlayer player) {
		return player.serverLevel().getServer().overworld().getDataStorage().computeIfAbsent(
				new SavedData.Factory<>(Chronicle::new, Chronicle::fromNbt, DataFixTypes.LEVEL), KEY);
	}

	/** Records the page for the player; a newly found page is sent to the player's client. */
	public static boolean find(ServerPlayer player, String page) {
		if (!isValidId(page)) return false;
		Chronicle chronicle = get(player);
		Set<String> pages = chronicle.pages(player.getUUID());
		if (!pages.add(page)) return false;
		chronicle.setDirty();
		player.connection.send(new SyncPacket(new LinkedHashSet<>(pages), page));
		return true;
	}

	public static void onPlayerJoin(ServerPlayer player) {
		player.connection.send(new SyncPacket(new LinkedHashSet<>(get(player).pages(player.getUUID())), null));
	}

	public Set<String> pages(UUID player) {
		return found.computeIfAbsent(player, uuid -> new LinkedHashSet<>());
	}

	@Override
	public CompoundTag save(CompoundTag nbt, HolderLookup.Provider registries) {
		found.forEach((player, pages) -> {
			ListTag list = new ListTag();
			pages.forEach(page -> list.add(StringTag.valueOf(page)));
			nbt.put(player.toString(), list);
		});
		return nbt;
	}

	private static Chronicle fromNbt(CompoundTag nbt, HolderLookup.Provider registries) {
		Chronicle chronicle = new Chronicle();
		for (String key : nbt.getAllKeys()) {
			UUID player;
			try {
				player = UUID.fromString(key);
			} catch (IllegalArgumentException e) {
				continue;
			}
			ListTag list = nbt.getList(key, Tag.TAG_STRING);
			for (int i = 0; i < list.size(); i++) {
				if (isValidId(list.getString(i))) chronicle.pages(player).add(list.getString(i));
			}
		}
		return chronicle;
	}

	/** The found pages, handled by the client as soon as it arrives. */
	public record SyncPacket(Set<String> pages, @Nullable String newlyFound) implements Packet<ClientGamePacketListener> {
		@Override
		public void handle(ClientGamePacketListener listener) {
			ClientChronicle.receive(pages, newlyFound);
		}
	}
}
