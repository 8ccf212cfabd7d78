// Stand-in for Minecraft 1.21.1's DimensionDataStorage: a level's saved data by name, kept in memory.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T get(SavedData.Factory<T> factory, String name) { return (T) cache.get(name); }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) { return (T) cache.computeIfAbsent(name, n -> factory.constructor().get()); }

    public void set(String name, SavedData data) { cache.put(name, data); }
}
