// Stand-in for Minecraft 1.21.1's Style: the formats applied to a piece of text.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;

public final class Style {
    public static final Style EMPTY = new Style(EnumSet.noneOf(ChatFormatting.class));
    private final Set<ChatFormatting> formats;

    private Style(Set<ChatFormatting> formats) { this.formats = formats; }

    public Style applyFormat(ChatFormatting f) {
        EnumSet<ChatFormatting> s = EnumSet.noneOf(ChatFormatting.class);
        if (f != ChatFormatting.RESET) {
            s.addAll(formats);
            if (f.isColor()) s.removeIf(ChatFormatting::isColor);
            s.add(f);
        }
        return new Style(s);
    }

    public boolean equals(Object o) { return o instanceof Style s && s.formats.equals(formats); }

    public int hashCode() { return formats.hashCode(); }

    public String toString() { return "Style" + formats; }
}
