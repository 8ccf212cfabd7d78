// Stand-in for Minecraft 1.21.1's ClientboundBlockEntityDataPacket: a block entity's update tag for the client.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public record ClientboundBlockEntityDataPacket(BlockPos getPos, CompoundTag getTag) implements Packet<ClientGamePacketListener> {
    public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
        return new ClientboundBlockEntityDataPacket(blockEntity.getBlockPos(), blockEntity.getUpdateTag(blockEntity.getLevel().registryAccess()));
    }

    @Override public void handle(ClientGamePacketListener listener) { listener.handleBlockEntityData(this); }
}
