// Stand-in for Minecraft 1.21.1's TagLoader: reads data/<ns>/tags/<kind>/<name>.json from the classpath, with "#tag" references; a few vanilla tags are built in.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

public final class TagLoader {
    private static final Map<String, Set<ResourceLocation>> CACHE = new ConcurrentHashMap<>();
    private static final Map<String, String> VANILLA = Map.of(
            "block/minecraft:crops", "beetroots carrots potatoes wheat melon_stem pumpkin_stem torchflower_crop pitcher_crop",
            "block/minecraft:logs", "oak_log spruce_log birch_log jungle_log acacia_log dark_oak_log mangrove_log cherry_log stripped_oak_log",
            "block/minecraft:leaves", "oak_leaves spruce_leaves birch_leaves jungle_leaves acacia_leaves dark_oak_leaves mangrove_leaves cherry_leaves",
            "block/minecraft:fences", "oak_fence spruce_fence birch_fence dark_oak_fence nether_brick_fence",
            "block/minecraft:walls", "cobblestone_wall mossy_cobblestone_wall stone_brick_wall",
            "fluid/minecraft:lava", "lava flowing_lava",
            "fluid/minecraft:water", "water flowing_water",
            "damage_type/minecraft:bypasses_invulnerability", "out_of_world generic_kill");

    private TagLoader() {
    }

    public static boolean contains(TagKey<?> tag, ResourceLocation id) {
        return resolve(tag.registry().location().getPath(), tag.location(), new HashSet<>()).contains(id);
    }

    private static Set<ResourceLocation> resolve(String kind, ResourceLocation tag, Set<String> seen) {
        String key = kind + "/" + tag;
        Set<ResourceLocation> cached = CACHE.get(key);
        if (cached != null) return cached;
        if (!seen.add(key)) return Set.of();
        Set<ResourceLocation> out = new HashSet<>();
        String vanilla = VANILLA.get(key);
        if (vanilla != null) for (String s : vanilla.split(" ")) out.add(ResourceLocation.withDefaultNamespace(s));
        try {
            Enumeration<URL> files = TagLoader.class.getClassLoader().getResources("data/" + tag.getNamespace() + "/tags/" + kind + "/" + tag.getPath() + ".json");
            for (URL url : Collections.list(files)) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) out.clear();
                    for (JsonElement e : json.getAsJsonArray("values")) {
                        String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (v.startsWith("#")) out.addAll(resolve(kind, ResourceLocation.parse(v.substring(1)), seen));
                        else out.add(ResourceLocation.parse(v));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read tag " + key, e);
        }
        Set<ResourceLocation> result = Set.copyOf(out);
        CACHE.put(key, result);
        return result;
    }
}
