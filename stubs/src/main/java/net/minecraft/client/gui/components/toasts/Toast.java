// Stand-in for Minecraft 1.21.1's Toast: a pop-up.
package net.minecraft.client.gui.components.toasts;

public interface Toast {
	Object NO_TOKEN = new Object();
	Visibility render(net.minecraft.client.gui.GuiGraphics g, ToastComponent c, long time);
	default Object getToken() { return NO_TOKEN; }
	default int width() { return 160; }
	default int height() { return 32; }
	enum Visibility { SHOW, HIDE }
}
