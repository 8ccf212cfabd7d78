// Stand-in for Minecraft 1.21.1's FormattedCharSink: takes chars.
package net.minecraft.util;

public interface FormattedCharSink {
	boolean accept(int position, net.minecraft.network.chat.Style style, int codePoint);
}
