// Stand-in for Minecraft 1.21.1's MutableComponent: a Component that takes styles and appended siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    final String text, key;
    final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public String getString() {
        StringBuilder sb = new StringBuilder();
        if (key == null) sb.append(text);
        else {
            Object[] resolved = new Object[args.length];
            for (int i = 0; i < args.length; i++) resolved[i] = args[i] instanceof Component c ? c.getString() : args[i];
            String pattern = Language.getInstance().getOrDefault(key);
            try {
                sb.append(String.format(pattern, resolved));
            } catch (RuntimeException e) {
                sb.append(pattern);
            }
        }
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    public Style getStyle() { return style; }

    public List<Component> getSiblings() { return siblings; }

    public MutableComponent copy() {
        MutableComponent c = new MutableComponent(text, key, args);
        c.style = style;
        siblings.forEach(s -> c.siblings.add(s.copy()));
        return c;
    }

    public MutableComponent withStyle(ChatFormatting... formats) {
        for (ChatFormatting f : formats) style = style.applyFormat(f);
        return this;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent append(String text) { return append(Component.literal(text)); }

    public boolean equals(Object o) {
        return o instanceof MutableComponent c && java.util.Objects.equals(c.text, text) && java.util.Objects.equals(c.key, key)
                && java.util.Arrays.equals(c.args, args) && c.style.equals(style) && c.siblings.equals(siblings);
    }

    public int hashCode() { return java.util.Objects.hash(text, key, style, siblings); }

    public String toString() { return key == null ? "literal{" + text + "}" : "translation{key='" + key + "', args=" + java.util.Arrays.toString(args) + "}"; }
}
