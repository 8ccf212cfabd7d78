// Stand-in for Minecraft 1.21.1's ClientboundOpenSignEditorPacket: opens a sign editor.
package net.minecraft.network.protocol.game;

public record ClientboundOpenSignEditorPacket(net.minecraft.core.BlockPos getPos, boolean isFrontText) implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {
	public void handle(ClientGamePacketListener l) { l.handleOpenSignEditor(this); }
}
