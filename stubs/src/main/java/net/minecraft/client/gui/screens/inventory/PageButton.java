// Stand-in for Minecraft 1.21.1's PageButton: a book arrow.
package net.minecraft.client.gui.screens.inventory;

public class PageButton extends net.minecraft.client.gui.components.Button {
	public PageButton(int x, int y, boolean forward, OnPress p, boolean sound) { super(x, y, 23, 13, net.minecraft.network.chat.Component.empty(), p, DEFAULT_NARRATION); }
	/**
	 * Draws nothing; Minecraft draws the arrow sprite.
	 */
	protected void renderWidget(net.minecraft.client.gui.GuiGraphics g, int mx, int my, float t) {}
}
