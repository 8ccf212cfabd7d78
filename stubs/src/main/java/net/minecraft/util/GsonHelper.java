// Stand-in for Minecraft 1.21.1's GsonHelper: JSON reads.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
	/**
	 * A missing key gives null; Minecraft throws JsonSyntaxException.
	 */
	public static JsonArray getAsJsonArray(JsonObject j, String k) { return j.getAsJsonArray(k); }
	public static int getAsInt(JsonObject j, String k, int d) { return j.has(k) ? j.get(k).getAsInt() : d; }
	public static String getAsString(JsonObject j, String k, String d) { return j.has(k) ? j.get(k).getAsString() : d; }
}
