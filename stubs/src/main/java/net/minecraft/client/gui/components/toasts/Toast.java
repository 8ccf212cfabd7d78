// Stand-in for Minecraft 1.21.1's Toast: a pop-up.
package net.minecraft.client.gui.components.toasts;

public interface Toast {
	Visibility render(net.minecraft.client.gui.GuiGraphics g, ToastComponent c, long time);
	default int width() { return 160; }
	default int height() { return 32; }
	enum Visibility { SHOW, HIDE }
}
