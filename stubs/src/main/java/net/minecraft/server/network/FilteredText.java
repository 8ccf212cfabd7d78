// Stand-in for Minecraft 1.21.1's FilteredText: raw and filtered text.
package net.minecraft.server.network;

public record FilteredText(String raw, String filtered) {
    public static FilteredText passThrough(String t) { return new FilteredText(t, t); }
    public String filteredOrEmpty() { return filtered == null ? "" : filtered; }
}
