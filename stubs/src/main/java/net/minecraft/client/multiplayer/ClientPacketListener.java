// Stand-in for Minecraft 1.21.1's ClientPacketListener: client end of a connection.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class ClientPacketListener implements ClientGamePacketListener {
	public final List<Packet<?>> received = new ArrayList<>();
	final ServerGamePacketListenerImpl server;
	private ClientLevel level;
	public ClientPacketListener(net.minecraft.client.Minecraft mc, net.minecraft.server.level.ServerLevel l, ServerGamePacketListenerImpl s) { server = s; level = new ClientLevel(l); }
	public ClientLevel getLevel() { return level; }
	public void send(Packet<ServerGamePacketListenerImpl> p) { p.handle(server); }
	/**
	 * Does nothing here; Minecraft opens the sign editing screen.
	 */
	public void handleOpenSignEditor(ClientboundOpenSignEditorPacket p) {}
}
