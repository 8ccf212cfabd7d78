// Stand-in for Minecraft 1.21.1's Minecraft: the one client of this JVM (screen, player, level view, font, assets, toasts, renderers).
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.concurrent.Executor;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Minecraft implements Executor {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Screen screen;
    public Player player;
    public ClientLevel level;
    public final ParticleEngine particleEngine = new ParticleEngine(() -> level);
    private final EntityModelSet entityModels = new EntityModelSet();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher(font, entityModels);
    private final ToastComponent toasts = new ToastComponent(this);
    private final ResourceManager resourceManager = new ResourceManager("assets", Minecraft.class.getClassLoader());

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen next) {
        if (screen != null && screen != next) screen.removed();
        screen = next;
        if (next != null) next.init(this, 427, 240);
    }

    public ClientPacketListener getConnection() { return player instanceof ServerPlayer p && p.connection != null ? p.connection.client : null; }

    public ResourceManager getResourceManager() { return resourceManager; }

    public EntityModelSet getEntityModels() { return entityModels; }

    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }

    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }

    public ToastComponent getToasts() { return toasts; }

    public void tick() {
        if (level == null) return;
        level.tickEntities();
        if (player != null) {
            BlockPos p = player.blockPosition();
            level.animateTick(p.getX(), p.getY(), p.getZ());
        }
        PoseStack pose = new PoseStack();
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        for (Entity e : level.entitiesForRendering()) entityRenderDispatcher.render(e, e.getYRot(), 1.0F, pose, buffers, 0xF000F0);
        for (BlockEntity be : level.blockEntitiesForRendering()) blockEntityRenderDispatcher.render(be, 1.0F, pose, buffers);
    }

    @Override
    public void execute(Runnable task) { task.run(); }
}
