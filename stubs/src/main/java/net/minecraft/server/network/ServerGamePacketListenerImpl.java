// Stand-in for Minecraft 1.21.1's ServerGamePacketListenerImpl: a player's server-side connection; what it sends the client handles at once.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.entity.SignBlockEntity;

public class ServerGamePacketListenerImpl {
    public ServerPlayer player;
    public final ClientPacketListener client;

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
        this.player = player;
        player.connection = this;
        this.client = new ClientPacketListener(Minecraft.getInstance(), player.serverLevel(), this);
    }

    public void send(Packet<? super ClientGamePacketListener> packet) { packet.handle(client); }

    public void handleSignUpdate(ServerboundSignUpdatePacket packet) {
        updateSignText(packet, Arrays.stream(packet.getLines()).map(ChatFormatting::stripFormatting).map(FilteredText::passThrough).toList());
    }

    private void updateSignText(ServerboundSignUpdatePacket packet, List<FilteredText> lines) {
        player.resetLastActionTime();
        ServerLevel level = player.serverLevel();
        BlockPos pos = packet.getPos();
        if (level.hasChunkAt(pos) && level.getBlockEntity(pos) instanceof SignBlockEntity sign)
            sign.updateSignText(player, packet.isFrontText(), lines);
    }
}
