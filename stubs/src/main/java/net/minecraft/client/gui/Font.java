// Stand-in for Minecraft 1.21.1's Font: fixed-width glyphs (6 px), so width and split wrap text for real; draws nothing.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.*;
import net.minecraft.util.FormattedCharSequence;
import org.joml.Matrix4f;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) { return text.codePointCount(0, text.length()) * 6; }

    public int width(FormattedText text) { return width(text.getString()); }

    public List<FormattedCharSequence> split(FormattedText text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        int max = Math.max(1, maxWidth / 6);
        for (String paragraph : text.getString().split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ")) {
                for (; word.length() > max; word = word.substring(max)) {
                    if (!line.isEmpty()) lines.add(FormattedCharSequence.forward(line, Style.EMPTY));
                    line = "";
                    lines.add(FormattedCharSequence.forward(word.substring(0, max), Style.EMPTY));
                }
                if (!line.isEmpty() && line.length() + 1 + word.length() > max) {
                    lines.add(FormattedCharSequence.forward(line, Style.EMPTY));
                    line = "";
                }
                line = line.isEmpty() ? word : line + " " + word;
            }
            lines.add(FormattedCharSequence.forward(line, Style.EMPTY));
        }
        return lines;
    }

    public int drawInBatch(String text, float x, float y, int color, boolean shadow, Matrix4f pose, MultiBufferSource buffers,
            DisplayMode mode, int backgroundColor, int packedLight) {
        return (int) x + width(text);
    }

    public enum DisplayMode { NORMAL, SEE_THROUGH, POLYGON_OFFSET }

    static String plain(FormattedCharSequence text) {
        StringBuilder out = new StringBuilder();
        text.accept((index, style, codePoint) -> {
            out.appendCodePoint(codePoint);
            return true;
        });
        return out.toString();
    }
}
