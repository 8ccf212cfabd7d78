// Stand-in for Minecraft 1.21.1's ServerAdvancementManager: advancements read from data/<ns>/advancement/<name>.json on the classpath.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

public class ServerAdvancementManager {
    private Map<ResourceLocation, AdvancementHolder> advancements;

    public AdvancementHolder get(ResourceLocation id) { return load().get(id); }

    public Collection<AdvancementHolder> getAllAdvancements() { return load().values(); }

    private synchronized Map<ResourceLocation, AdvancementHolder> load() {
        if (advancements != null) return advancements;
        Map<ResourceLocation, AdvancementHolder> map = new LinkedHashMap<>();
        ResourceManager data = new ResourceManager("data", ServerAdvancementManager.class.getClassLoader());
        for (Map.Entry<ResourceLocation, Resource> e : data.listResources("advancement", id -> id.getPath().endsWith(".json")).entrySet()) {
            String path = e.getKey().getPath();
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(e.getKey().getNamespace(), path.substring("advancement/".length(), path.length() - 5));
            try (Reader in = new InputStreamReader(e.getValue().open(), StandardCharsets.UTF_8)) {
                map.put(id, new AdvancementHolder(id, parse(JsonParser.parseReader(in).getAsJsonObject())));
            } catch (Exception ex) {
                throw new IllegalStateException("Cannot read advancement " + id, ex);
            }
        }
        return advancements = map;
    }

    private static Advancement parse(JsonObject json) {
        Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> c : json.getAsJsonObject("criteria").entrySet()) {
            JsonObject o = c.getValue().getAsJsonObject();
            CriterionTrigger<?> trigger = BuiltInRegistries.TRIGGER_TYPES.get(ResourceLocation.parse(o.get("trigger").getAsString()));
            criteria.put(c.getKey(), trigger == null ? new Criterion<>(null, null) : criterion(trigger, o.has("conditions") ? o.get("conditions") : new JsonObject()));
        }
        List<List<String>> requirements = new ArrayList<>();
        if (json.has("requirements")) json.getAsJsonArray("requirements").forEach(g -> requirements.add(g.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList()));
        else criteria.keySet().forEach(k -> requirements.add(List.of(k)));
        return new Advancement(criteria, requirements);
    }

    private static <T extends CriterionTriggerInstance> Criterion<T> criterion(CriterionTrigger<T> trigger, JsonElement conditions) {
        return new Criterion<>(trigger, trigger.codec().parse(JsonOps.INSTANCE, conditions).getOrThrow());
    }
}
