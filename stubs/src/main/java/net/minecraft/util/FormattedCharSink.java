// Stand-in for Minecraft 1.21.1's FormattedCharSink: receives styled characters one code point at a time.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

@FunctionalInterface
public interface FormattedCharSink {
    boolean accept(int position, Style style, int codePoint);
}
