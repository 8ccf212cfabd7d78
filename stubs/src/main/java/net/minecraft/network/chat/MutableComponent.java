// Stand-in for Minecraft 1.21.1's MutableComponent: text with siblings.
package net.minecraft.network.chat;

import java.util.*;

public class MutableComponent implements Component {
    private final String t;
    private final Object[] a;
    private final List<Component> siblings = new ArrayList<>();
    MutableComponent(String t, Object[] a) { this.t = t; this.a = a; }
    public String getString() {
        String s = t;
        if (a != null) try { s = net.minecraft.locale.Language.getInstance().getOrDefault(t); s = String.format(s, Arrays.stream(a).map(x -> x instanceof Component c ? c.getString() : x).toArray()); } catch (IllegalFormatException e) {}
        for (Component c : siblings) s += c.getString();
        return s;
    }
    public MutableComponent withStyle(net.minecraft.ChatFormatting... f) { return this; }
    public MutableComponent append(Component c) { siblings.add(c); return this; }
}
