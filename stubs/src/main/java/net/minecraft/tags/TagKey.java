// Stand-in for Minecraft 1.21.1's TagKey: a tag, read from data/.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> CACHE = new HashMap<>();
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> r, ResourceLocation l) { return new TagKey<>(r, l); }
	public boolean contains(ResourceLocation id) { return load(registry.location().getPath(), location).contains(id); }
	private static synchronized Set<ResourceLocation> load(String kind, ResourceLocation t) {
		String key = kind + "/" + t;
		Set<ResourceLocation> out = CACHE.get(key);
		if (out != null) return out;
		CACHE.put(key, out = new HashSet<>());
		// Fixed seeds give minecraft:logs two oak entries and minecraft:water only water, while
		// Minecraft's tags hold more, such as flowing_water.
		for (String s : Map.of("block/minecraft:logs", "oak_log stripped_oak_log", "fluid/minecraft:water", "water").getOrDefault(key, "").split(" ")) if (!s.isEmpty()) out.add(ResourceLocation.withDefaultNamespace(s));
		try {
			for (var u : Collections.list(TagKey.class.getClassLoader().getResources("data/" + t.getNamespace() + "/tags/" + kind + "/" + t.getPath() + ".json")))
				try (Reader r = new InputStreamReader(u.openStream())) {
					for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) { String v = e.getAsString(); out.addAll(v.startsWith("#") ? load(kind, ResourceLocation.parse(v.substring(1))) : Set.of(ResourceLocation.parse(v))); }
				}
		} catch (IOException e) { throw new UncheckedIOException(e); }
		return out;
	}
}
