// Stand-in for Minecraft 1.21.1's ToastComponent: the toasts added to the client, kept in a list.
package net.minecraft.client.gui.components.toasts;

import java.util.*;
import net.minecraft.client.Minecraft;

public class ToastComponent {
    private final Minecraft minecraft;
    private final List<Toast> toasts = new ArrayList<>();

    public ToastComponent(Minecraft minecraft) { this.minecraft = minecraft; }

    public void addToast(Toast toast) { toasts.add(toast); }

    public <T extends Toast> T getToast(Class<? extends T> type, Object token) {
        for (Toast t : toasts) if (type.isInstance(t) && token.equals(t.getToken())) return type.cast(t);
        return null;
    }

    public void clear() { toasts.clear(); }

    public Minecraft getMinecraft() { return minecraft; }
}
