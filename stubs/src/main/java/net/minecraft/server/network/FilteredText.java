// Stand-in for Minecraft 1.21.1's FilteredText: a text as typed and as the chat filter let it through (null if hidden).
package net.minecraft.server.network;

public record FilteredText(String raw, String filtered) {
    public static FilteredText passThrough(String text) { return new FilteredText(text, text); }
    public String filteredOrEmpty() { return filtered == null ? "" : filtered; }
}
