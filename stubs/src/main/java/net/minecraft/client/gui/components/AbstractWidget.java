// Stand-in for Minecraft 1.21.1's AbstractWidget: a clickable box.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public abstract class AbstractWidget {
	public boolean visible = true;
	protected int width, height;
	protected boolean isHovered;
	int x, y;
	final net.minecraft.network.chat.Component message;
	public AbstractWidget(int x, int y, int w, int h, net.minecraft.network.chat.Component m) { setPosition(x, y); width = w; height = h; message = m; }
	boolean over(double mx, double my) { return visible && mx >= x && my >= y && mx < x + width && my < y + height; }
	public final void render(GuiGraphics g, int mx, int my, float t) { isHovered = over(mx, my); if (visible) renderWidget(g, mx, my, t); }
	protected abstract void renderWidget(GuiGraphics g, int mx, int my, float t);
	public abstract void onClick(double mx, double my);
	public boolean mouseClicked(double mx, double my, int b) { if (b == 0 && over(mx, my)) onClick(mx, my); return b == 0 && over(mx, my); }
	public boolean isHoveredOrFocused() { return isHovered; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	/**
	 * Does nothing in this stub; Minecraft keeps the tooltip and shows it on hover.
	 */
	public void setTooltip(Tooltip t) {}
	public void setPosition(int x, int y) { this.x = x; this.y = y; }
}
