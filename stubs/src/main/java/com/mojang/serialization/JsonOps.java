// Stand-in for DataFixerUpper's JsonOps: DynamicOps over Gson's JSON tree; edits copy the object they change.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Pair;
import java.util.stream.Stream;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    protected JsonOps() {
    }

    public DataResult<String> getStringValue(JsonElement input) {
        return input instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : DataResult.error(() -> "Not a string: " + input);
    }

    public DataResult<Stream<Pair<JsonElement, JsonElement>>> getMapValues(JsonElement input) {
        if (!(input instanceof JsonObject o)) return DataResult.error(() -> "Not a map: " + input);
        return DataResult.success(o.entrySet().stream().map(e -> Pair.of(new JsonPrimitive(e.getKey()), e.getValue())));
    }

    public DataResult<JsonElement> get(JsonElement input, String key) {
        return input instanceof JsonObject o && o.has(key) ? DataResult.success(o.get(key)) : DataResult.error(() -> "No key " + key + " in " + input);
    }

    public JsonElement set(JsonElement input, String key, JsonElement value) {
        JsonObject o = input instanceof JsonObject old ? old.deepCopy() : new JsonObject();
        o.add(key, value);
        return o;
    }

    public JsonElement remove(JsonElement input, String key) {
        if (!(input instanceof JsonObject old) || !old.has(key)) return input;
        JsonObject o = old.deepCopy();
        o.remove(key);
        return o;
    }
}
