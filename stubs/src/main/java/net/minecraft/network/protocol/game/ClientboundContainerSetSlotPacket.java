// Stand-in for Minecraft 1.21.1's ClientboundContainerSetSlotPacket: one slot of an open container, as the server sets it.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.item.ItemStack;

public record ClientboundContainerSetSlotPacket(int containerId, int stateId, int slot, ItemStack itemStack) implements Packet<ClientGamePacketListener> {
    @Override public void handle(ClientGamePacketListener listener) { listener.handleContainerSetSlot(this); }
}
