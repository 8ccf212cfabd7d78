// Stand-in for Minecraft 1.21.1's GsonHelper: typed JSON member reads with defaults.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public final class GsonHelper {
    private GsonHelper() {
    }

    public static JsonArray getAsJsonArray(JsonObject json, String key) {
        if (json.has(key) && json.get(key).isJsonArray()) return json.getAsJsonArray(key);
        throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonArray");
    }

    public static int getAsInt(JsonObject json, String key, int fallback) {
        if (!json.has(key)) return fallback;
        if (json.get(key).isJsonPrimitive() && json.getAsJsonPrimitive(key).isNumber()) return json.get(key).getAsInt();
        throw new JsonSyntaxException("Expected " + key + " to be an Int, was " + json.get(key));
    }

    public static String getAsString(JsonObject json, String key, String fallback) {
        if (!json.has(key)) return fallback;
        if (json.get(key).isJsonPrimitive()) return json.get(key).getAsString();
        throw new JsonSyntaxException("Expected " + key + " to be a string, was " + json.get(key));
    }
}
