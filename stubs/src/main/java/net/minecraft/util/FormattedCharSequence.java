// Stand-in for Minecraft 1.21.1's FormattedCharSequence: a line of styled text that feeds a sink.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

@FunctionalInterface
public interface FormattedCharSequence {
    FormattedCharSequence EMPTY = sink -> true;

    boolean accept(FormattedCharSink sink);

    static FormattedCharSequence forward(String text, Style style) {
        return sink -> {
            for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) if (!sink.accept(i, style, text.codePointAt(i))) return false;
            return true;
        };
    }

}
