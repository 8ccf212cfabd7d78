// Stand-in for Minecraft 1.21.1's Language: en_us translations read from assets/<ns>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

public class Language {
    private static Language instance;
    private final Map<String, String> table = new HashMap<>(Map.of("gui.done", "Done", "gui.cancel", "Cancel"));

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            ResourceManager assets = new ResourceManager("assets", Language.class.getClassLoader());
            for (Resource r : assets.listResources("lang", id -> id.getPath().equals("lang/en_us.json")).values()) {
                try (Reader in = new InputStreamReader(r.open(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> instance.table.put(e.getKey(), e.getValue().getAsString()));
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot read a language file", e);
                }
            }
        }
        return instance;
    }

    public String getOrDefault(String key) { return getOrDefault(key, key); }

    public String getOrDefault(String key, String fallback) { return table.getOrDefault(key, fallback); }

    public boolean has(String key) { return table.containsKey(key); }
}
