// Stand-in for Minecraft 1.21.1's ClientboundBlockEntityDataPacket: never read.
package net.minecraft.network.protocol.game;

public record ClientboundBlockEntityDataPacket() implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {
	/**
	 * Drops the block entity; Minecraft packs its data.
	 */
	public static ClientboundBlockEntityDataPacket create(net.minecraft.world.level.block.entity.BlockEntity be) { return new ClientboundBlockEntityDataPacket(); }
}
