// Stand-in for Minecraft 1.21.1's ClientboundContainerSetSlotPacket: one slot of an open container, as the server sets it.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.item.ItemStack;

public class ClientboundContainerSetSlotPacket implements Packet<ClientGamePacketListener> {
    private final int containerId, stateId, slot;
    private final ItemStack itemStack;

    public ClientboundContainerSetSlotPacket(int containerId, int stateId, int slot, ItemStack itemStack) {
        this.containerId = containerId;
        this.stateId = stateId;
        this.slot = slot;
        this.itemStack = itemStack.copy();
    }

    public int getContainerId() { return containerId; }

    public int getStateId() { return stateId; }

    public int getSlot() { return slot; }

    public ItemStack getItem() { return itemStack; }

    @Override public void handle(ClientGamePacketListener listener) { listener.handleContainerSetSlot(this); }
}
