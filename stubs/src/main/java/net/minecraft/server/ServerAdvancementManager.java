// Stand-in for Minecraft 1.21.1's ServerAdvancementManager: advancements.
package net.minecraft.server;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public class ServerAdvancementManager {
	Map<ResourceLocation, AdvancementHolder> map;
	public AdvancementHolder get(ResourceLocation id) { return load().get(id); }
	public Collection<AdvancementHolder> getAllAdvancements() { return load().values(); }
	Map<ResourceLocation, AdvancementHolder> load() {
		if (map != null) return map;
		map = new LinkedHashMap<>();
		new ResourceManager("data", getClass().getClassLoader()).listResources("advancement", k -> true).forEach((k, r) -> {
			var cs = new LinkedHashMap<String, Criterion<?>>();
			try (Reader in = new InputStreamReader(r.open())) {
				// Trigger conditions become null here, while Minecraft decodes them from the JSON.
				JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("criteria").asMap().forEach((n, j) -> cs.put(n, new Criterion(BuiltInRegistries.TRIGGER_TYPES.get(ResourceLocation.parse(j.getAsJsonObject().get("trigger").getAsString())), null)));
			} catch (IOException e) { throw new UncheckedIOException(e); }
			ResourceLocation id = ResourceLocation.parse(k.toString().replaceAll("advancement/|\\.json", ""));
			// A requirements field is ignored; each criterion is required alone.
			map.put(id, new AdvancementHolder(id, new Advancement(cs, cs.keySet().stream().map(List::of).toList())));
		});
		return map;
	}
}
