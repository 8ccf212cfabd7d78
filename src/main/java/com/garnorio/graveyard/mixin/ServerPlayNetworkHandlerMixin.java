/*
 * Lets gravestones accept text from sign-update packets. At the start of the server's sign text
 * handling, a loaded position holding a GravestoneBlockEntity hands the player and the filtered
 * lines to tryChangeText. The injection does not cancel, so vanilla's sign handling still runs
 * afterwards for the same packet.
 */
package com.garnorio.graveyard.mixin;

import com.garnorio.graveyard.blockentities.GravestoneBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ServerboundSignUpdatePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.FilteredText;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

//maybe move this somewhere different
@Mixin(ServerGamePacketListenerImpl.class)
public class ServerPlayNetworkHandlerMixin {
    @Shadow public ServerPlayer player;
    @Inject(method = "updateSignText(Lnet/minecraft/network/protocol/game/ServerboundSignUpdatePacket;Ljava/util/List;)V", at = @At(value = "HEAD"))
    private void signUpdate(ServerboundSignUpdatePacket packet, List<FilteredText> signText, CallbackInfo info) {

        // Runs before any checks, so every sign update packet counts as player activity for idle
        // tracking.
        this.player.resetLastActionTime();
        ServerLevel serverWorld = this.player.serverLevel();
        BlockPos blockPos = packet.getPos();
        // Packets for positions whose chunk isn't loaded are ignored.
        if (serverWorld.hasChunkAt(blockPos)) {
            BlockEntity blockEntity = serverWorld.getBlockEntity(blockPos);
            if(!(blockEntity instanceof GravestoneBlockEntity gravestone)){
                return;
            }
            gravestone.tryChangeText(this.player, signText);
        }
    }
}
