// Stand-in for Minecraft 1.21.1's FilteredText: chat text.
package net.minecraft.server.network;

public record FilteredText(String raw) {
	public String filteredOrEmpty() { return raw; }
}
