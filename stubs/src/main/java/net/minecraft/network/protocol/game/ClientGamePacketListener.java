// Stand-in for Minecraft 1.21.1's ClientGamePacketListener: client handlers.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
	void handleOpenSignEditor(ClientboundOpenSignEditorPacket packet);
}
