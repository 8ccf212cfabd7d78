// Stand-in for Minecraft 1.21.1's TagLoader: tags from data/ JSON.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TagLoader {
    private static final Map<String, Set<ResourceLocation>> CACHE = new HashMap<>();
    private static final Map<String, List<String>> VANILLA = Map.of("block/minecraft:logs", List.of("oak_log", "stripped_oak_log"), "fluid/minecraft:water", List.of("water"));
    public static boolean contains(TagKey<?> t, ResourceLocation id) { return resolve(t.registry().location().getPath(), t.location()).contains(id); }
    private static synchronized Set<ResourceLocation> resolve(String kind, ResourceLocation t) {
        String key = kind + "/" + t;
        Set<ResourceLocation> out = CACHE.get(key);
        if (out != null) return out;
        CACHE.put(key, out = new HashSet<>());
        for (String s : VANILLA.getOrDefault(key, List.of())) out.add(ResourceLocation.withDefaultNamespace(s));
        try {
            for (java.net.URL u : Collections.list(TagLoader.class.getClassLoader().getResources("data/" + t.getNamespace() + "/tags/" + kind + "/" + t.getPath() + ".json")))
                try (Reader r = new InputStreamReader(u.openStream())) {
                    for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) {
                        String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (v.startsWith("#")) out.addAll(resolve(kind, ResourceLocation.parse(v.substring(1))));
                        else out.add(ResourceLocation.parse(v));
                    }
                }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return out;
    }
}
