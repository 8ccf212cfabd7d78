// Stand-in for Minecraft 1.21.1's Toast: a pop-up in the corner of the screen.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.gui.GuiGraphics;

public interface Toast {
    Object NO_TOKEN = new Object();

    Visibility render(GuiGraphics graphics, ToastComponent toastComponent, long timeSinceLastVisible);

    default Object getToken() { return NO_TOKEN; }

    default int width() { return 160; }

    default int height() { return 32; }

    enum Visibility { SHOW, HIDE }
}
