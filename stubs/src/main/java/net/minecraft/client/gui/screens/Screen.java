// Stand-in for Minecraft 1.21.1's Screen: widgets, then Init.Post.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;

public abstract class Screen {
	protected final net.minecraft.network.chat.Component title;
	final List<AbstractWidget> children = new ArrayList<>();
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	protected Screen(net.minecraft.network.chat.Component t) { title = t; }

	public final void init(Minecraft mc, int w, int h) {
		minecraft = mc; font = mc.font; width = w; height = h;
		children.clear();
		init();
		// Only Init.Post is posted here; NeoForge's Screen also posts Init.Pre before init().
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.ScreenEvent.Init.Post(this));
	}

	protected void init() {}
	public List<AbstractWidget> children() { return children; }
	public void renderBackground(GuiGraphics g, int mx, int my, float t) {}
	public void renderTransparentBackground(GuiGraphics g) {}
	public boolean mouseScrolled(double mx, double my, double sx, double sy) { return false; }
	public boolean charTyped(char c, int mods) { return false; }
	public void onClose() { minecraft.setScreen(null); }
	public void removed() {}
	public boolean isPauseScreen() { return true; }
	protected <T extends AbstractWidget> T addRenderableWidget(T w) { children.add(w); return w; }
	public void render(GuiGraphics g, int mx, int my, float t) { renderBackground(g, mx, my, t); for (var w : List.copyOf(children)) w.render(g, mx, my, t); }
	public boolean mouseClicked(double mx, double my, int b) { return List.copyOf(children).stream().anyMatch(w -> w.mouseClicked(mx, my, b)); }
	public boolean keyPressed(int key, int scan, int mods) { if (key == 256) onClose(); return key == 256; }
}
