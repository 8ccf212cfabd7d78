// Stand-in for Minecraft 1.21.1's Tooltip: the message shown when hovering a widget; nothing is drawn here.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Tooltip {
    public static Tooltip create(Component message) { return new Tooltip(); }
}
