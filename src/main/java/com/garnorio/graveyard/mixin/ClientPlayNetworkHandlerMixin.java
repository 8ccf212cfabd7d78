/*
 * Intercepts the client's handling of the open-sign-editor packet. When the block entity at the
 * packet's position is a GravestoneBlockEntity, it opens a GravestoneScreen for that entity and
 * cancels the vanilla sign editor; any other block falls through to vanilla handling.
 */
package com.garnorio.graveyard.mixin;

import com.garnorio.graveyard.blockentities.GravestoneBlockEntity;
import com.garnorio.graveyard.gui.GravestoneScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.PacketUtils;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundOpenSignEditorPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public class ClientPlayNetworkHandlerMixin {
    @Shadow
    private ClientLevel level;
    @Inject(method = "handleOpenSignEditor", at = @At(value = "HEAD"), cancellable = true)
    public void openSignEditor(ClientboundOpenSignEditorPacket packet, CallbackInfo info) {
        // Hands the packet to the client thread if this runs on another one, so the level lookups
        // below only run on the client thread.
        PacketUtils.ensureRunningOnSameThread(packet, (ClientGamePacketListener)(Object)this, Minecraft.getInstance());
        BlockPos blockPos = packet.getPos();
        var foundEntity = level.getBlockEntity(blockPos);
        if(foundEntity instanceof GravestoneBlockEntity gravestone){
            // The screen gets the entity already present in the level, found by the lookup above.
            Minecraft.getInstance().setScreen(new GravestoneScreen(gravestone,false));
            // Cancelling at HEAD stops vanilla from also opening its own sign editor for the same
            // packet.
            info.cancel();
        }
    }
}
