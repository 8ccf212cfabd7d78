// Stand-in for Minecraft 1.21.1's ClientboundContainerSetSlotPacket: a slot update.
package net.minecraft.network.protocol.game;

public record ClientboundContainerSetSlotPacket(int containerId, int stateId, int slot, net.minecraft.world.item.ItemStack itemStack) implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {}
