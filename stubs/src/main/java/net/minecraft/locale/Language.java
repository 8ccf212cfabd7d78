// Stand-in for Minecraft 1.21.1's Language: en_us texts from assets/.
package net.minecraft.locale;

import java.io.*;
import java.util.*;
import net.minecraft.server.packs.resources.*;

public class Language {
    private static Language instance;
    private final Map<String, String> table = new HashMap<>();
    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            for (Resource r : new ResourceManager("assets", Language.class.getClassLoader()).listResources("lang", id -> id.getPath().equals("lang/en_us.json")).values())
                try (Reader in = new InputStreamReader(r.open(), java.nio.charset.StandardCharsets.UTF_8)) { instance.table.putAll(new com.google.gson.Gson().fromJson(in, Map.class)); }
                catch (IOException e) { throw new UncheckedIOException(e); }
        }
        return instance;
    }
    public String getOrDefault(String k) { return table.getOrDefault(k, k); }
}
