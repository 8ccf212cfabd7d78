// Stand-in for Minecraft 1.21.1's Tooltip: hover text; not drawn.
package net.minecraft.client.gui.components;

public class Tooltip {
	public static Tooltip create(net.minecraft.network.chat.Component m) { return new Tooltip(); }
}
