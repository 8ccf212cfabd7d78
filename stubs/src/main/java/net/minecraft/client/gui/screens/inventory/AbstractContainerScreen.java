// Stand-in for Minecraft 1.21.1's AbstractContainerScreen: centred by leftPos/topPos.
package net.minecraft.client.gui.screens.inventory;

public abstract class AbstractContainerScreen<T extends net.minecraft.world.inventory.AbstractContainerMenu> extends net.minecraft.client.gui.screens.Screen {
	protected int imageWidth = 176, leftPos, topPos;
	/**
	 * Menu and inventory are ignored; Minecraft keeps both.
	 */
	public AbstractContainerScreen(T m, net.minecraft.world.entity.player.Inventory i, net.minecraft.network.chat.Component t) { super(t); }
	protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - 166) / 2; }
}
