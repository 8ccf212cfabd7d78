// Stand-in for Minecraft 1.21.1's Style: not kept.
package net.minecraft.network.chat;

public class Style {
	public static final Style EMPTY = new Style();
}
