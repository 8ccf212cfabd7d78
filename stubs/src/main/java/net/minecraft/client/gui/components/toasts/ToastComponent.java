// Stand-in for Minecraft 1.21.1's ToastComponent: the toasts, listed.
package net.minecraft.client.gui.components.toasts;

import java.util.*;
import net.minecraft.client.Minecraft;

public class ToastComponent {
    final List<Toast> toasts = new ArrayList<>();

    public void addToast(Toast t) { toasts.add(t); }
    public void clear() { toasts.clear(); }
    public Minecraft getMinecraft() { return Minecraft.getInstance(); }

    public <T extends Toast> T getToast(Class<? extends T> type, Object token) {
        for (var t : toasts) if (type.isInstance(t) && token.equals(t.getToken())) return type.cast(t);
        return null;
    }
}
