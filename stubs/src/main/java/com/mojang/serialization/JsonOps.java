// Stand-in for DataFixerUpper's JsonOps: ops over Gson JSON (only unit codecs read JSON here).
package com.mojang.serialization;

public class JsonOps implements DynamicOps<com.google.gson.JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
}
