// Stand-in for Minecraft 1.21.1's ServerAdvancementManager: advancements read from data/.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.io.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public class ServerAdvancementManager {
    private Map<ResourceLocation, AdvancementHolder> map;

    public AdvancementHolder get(ResourceLocation id) { return load().get(id); }
    public Collection<AdvancementHolder> getAllAdvancements() { return load().values(); }

    private Map<ResourceLocation, AdvancementHolder> load() {
        if (map != null) return map;
        map = new LinkedHashMap<>();
        new ResourceManager("data", getClass().getClassLoader()).listResources("advancement", k -> true).forEach((k, r) -> {
            ResourceLocation id = ResourceLocation.parse(k.toString().replaceAll("advancement/|\\.json", ""));
            Map<String, Criterion<?>> cs = new LinkedHashMap<>();
            try (Reader in = new InputStreamReader(r.open())) {
                JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("criteria").asMap().forEach((n, j) -> {
                    JsonObject o = j.getAsJsonObject();
                    CriterionTrigger t = BuiltInRegistries.TRIGGER_TYPES.get(ResourceLocation.parse(o.get("trigger").getAsString()));
                    cs.put(n, new Criterion(t, t == null ? null : (CriterionTriggerInstance) t.codec().parse(JsonOps.INSTANCE, o.has("conditions") ? o.get("conditions") : new JsonObject()).getOrThrow()));
                });
            } catch (IOException e) { throw new UncheckedIOException(e); }
            map.put(id, new AdvancementHolder(id, new Advancement(cs, cs.keySet().stream().map(List::of).toList())));
        });
        return map;
    }
}
