// Stand-in for Minecraft 1.21.1's Component: text.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
	static MutableComponent literal(String t) { return new MutableComponent(t, null); }
	static MutableComponent translatable(String k, Object... a) { return new MutableComponent(k, a); }
	static MutableComponent empty() { return literal(""); }
	class Serializer {
		public static MutableComponent fromJson(String json, net.minecraft.core.HolderLookup.Provider r) {
			var e = com.google.gson.JsonParser.parseString(json);
			// Keeps only plain text; Minecraft also parses translate, extra and styles.
			return literal(e instanceof com.google.gson.JsonObject o ? o.get("text").getAsString() : e.getAsString());
		}
	}
}
