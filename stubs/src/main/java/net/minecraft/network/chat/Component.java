// Stand-in for Minecraft 1.21.1's Component: chat text, literal or translated, with a style and siblings.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import net.minecraft.core.HolderLookup;

public interface Component extends FormattedText {
    Style getStyle();

    List<Component> getSiblings();

    MutableComponent copy();

    static MutableComponent literal(String text) { return new MutableComponent(text, null, new Object[0]); }

    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(null, key, args); }

    static MutableComponent empty() { return literal(""); }

    class Serializer {
        public static MutableComponent fromJson(String json, HolderLookup.Provider registries) { return fromJson(JsonParser.parseString(json)); }

        private static MutableComponent fromJson(JsonElement e) {
            if (e.isJsonPrimitive()) return literal(e.getAsString());
            if (e.isJsonArray()) {
                MutableComponent c = empty();
                e.getAsJsonArray().forEach(x -> c.append(fromJson(x)));
                return c;
            }
            JsonObject o = e.getAsJsonObject();
            MutableComponent c;
            if (o.has("text")) c = literal(o.get("text").getAsString());
            else if (o.has("translate")) {
                List<JsonElement> with = o.has("with") ? o.getAsJsonArray("with").asList() : List.of();
                c = translatable(o.get("translate").getAsString(), with.stream().map(Serializer::fromJson).toArray());
            } else throw new IllegalArgumentException("Don't know how to turn " + e + " into a Component");
            if (o.has("extra")) o.getAsJsonArray("extra").forEach(x -> c.append(fromJson(x)));
            return c;
        }
    }
}
