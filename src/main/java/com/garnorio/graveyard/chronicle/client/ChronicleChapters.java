/*
 * Builds the chapter list from every .json resource under chronicle/ in the client resource
 * manager. Each file supplies a pages array of strings and may also give act, order and source. A
 * file that fails to open or parse, or that has no usable pages, is logged and skipped, and the
 * rest still load. The result is a new mutable list sorted for the contents view.
 */
package com.garnorio.graveyard.chronicle.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garnorio.graveyard.Graveyard;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.util.GsonHelper;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * The chapter content: one JSON file per chapter under the
 * {@code chronicle/} resource directory.
 */
@OnlyIn(Dist.CLIENT)
public final class ChronicleChapters {
    private static final String DIRECTORY = "chronicle";

    /**
     * The id comes from the file path, not from the JSON; when keys are absent, act defaults to 1,
     * order to 0 and source to blank.
     */
    public record Chapter(String id, int act, int order, String source, List<String> pages) {
        public String titleKey() {
            // Translation key for the chapter heading, used by both the contents list and the book
            // header.
            return "chronicle.graveyard.page." + id + ".title";
        }
    }

    private ChronicleChapters() {
    }

    /** Sorted as the contents list reads: by act, then by order, then by id. */
    public static List<Chapter> load() {
        List<Chapter> chapters = new ArrayList<>();
        Map<ResourceLocation, Resource> resources = Minecraft.getInstance().getResourceManager()
                .listResources(DIRECTORY, id -> id.getPath().endsWith(".json"));
        resources.forEach((id, resource) -> {
            try (Reader reader = new InputStreamReader(resource.open(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                String path = id.getPath();
                String chapterId = path.substring(DIRECTORY.length() + 1, path.length() - ".json".length());
                List<String> pages = new ArrayList<>();
                JsonArray array = GsonHelper.getAsJsonArray(json, "pages");
                for (JsonElement element : array) {
                    // getAsString throws on an element that is not a primitive, and the catch then
                    // drops the whole chapter.
                    pages.add(element.getAsString());
                }
                chapters.add(new Chapter(chapterId, GsonHelper.getAsInt(json, "act", 1),
                        GsonHelper.getAsInt(json, "order", 0), GsonHelper.getAsString(json, "source", ""), pages));
            } catch (Exception e) {
                // Every failure lands here, including a missing or non-array pages key, so only
                // that one chapter is lost.
                Graveyard.LOGGER.error("Skipping chronicle chapter {}: {}", id, e.getMessage());
            }
        });
        // The id tiebreak gives a fixed order to chapters with equal act and order, whatever order
        // the resource map iterates in.
        chapters.sort(Comparator.comparingInt(Chapter::act).thenComparingInt(Chapter::order).thenComparing(Chapter::id));
        return chapters;
    }
}
