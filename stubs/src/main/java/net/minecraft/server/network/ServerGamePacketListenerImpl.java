// Stand-in for Minecraft 1.21.1's ServerGamePacketListenerImpl: a connection.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.entity.*;

public class ServerGamePacketListenerImpl {
	public ServerPlayer player;
	public final ClientPacketListener client;
	public ServerGamePacketListenerImpl(MinecraftServer s, ServerPlayer p) { player = p; p.connection = this; client = new ClientPacketListener(Minecraft.getInstance(), p.serverLevel(), this); }
	public void send(Packet<? super ClientGamePacketListener> p) { client.received.add(p); p.handle(client); }
	/**
	 * Lines go through as typed; Minecraft strips formatting codes and runs the text filter first.
	 */
	public void handleSignUpdate(ServerboundSignUpdatePacket p) { updateSignText(p, Arrays.stream(p.getLines()).map(FilteredText::new).toList()); }
	void updateSignText(ServerboundSignUpdatePacket p, List<FilteredText> l) { if (player.serverLevel().getBlockEntity(p.getPos()) instanceof SignBlockEntity s) s.updateSignText(player, p.isFrontText(), l); }
}
