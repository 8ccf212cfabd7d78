// Stand-in for Minecraft 1.21.1's Minecraft: the one client.
package net.minecraft.client;

import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

public class Minecraft {
	static final Minecraft INSTANCE = new Minecraft();
	public final net.minecraft.client.gui.Font font = new net.minecraft.client.gui.Font();
	public Screen screen;
	public net.minecraft.world.entity.player.Player player;
	public ClientLevel level;
	final EntityRenderDispatcher entityRenderers = new EntityRenderDispatcher();
	final BlockEntityRenderDispatcher blockEntityRenderers = new BlockEntityRenderDispatcher();
	final ToastComponent toasts = new ToastComponent();
	public static Minecraft getInstance() { return INSTANCE; }
	public ClientPacketListener getConnection() { return player instanceof net.minecraft.server.level.ServerPlayer p ? p.connection.client : null; }
	public net.minecraft.server.packs.resources.ResourceManager getResourceManager() { return new net.minecraft.server.packs.resources.ResourceManager("assets", getClass().getClassLoader()); }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderers; }
	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderers; }
	public ToastComponent getToasts() { return toasts; }
	/**
	 * Ticks only the client level's entities, not the game's screens, input or rendering.
	 */
	public void tick() { if (level != null) level.tickEntities(); }
	/**
	 * Screens open at a fixed 427 by 240, not at the game's scaled window size.
	 */
	public void setScreen(Screen s) { if (screen != null && screen != s) screen.removed(); if ((screen = s) != null) s.init(this, 427, 240); }
}
