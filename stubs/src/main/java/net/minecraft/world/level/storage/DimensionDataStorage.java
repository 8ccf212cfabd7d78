// Stand-in for Minecraft 1.21.1's DimensionDataStorage: a level's saved data by name, read from and saved to data/<name>.dat.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Path dir;

    public DimensionDataStorage(Path dir) { this.dir = dir; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> {
            Path file = dir.resolve(n + ".dat");
            if (!Files.exists(file)) return factory.constructor().get();
            try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
                return factory.deserializer().apply(NbtIo.read(in).getCompound("data"), RegistryAccess.EMPTY);
            } catch (IOException e) { throw new UncheckedIOException(e); }
        });
    }

    public void save() {
        cache.forEach((name, data) -> {
            if (!data.isDirty()) return;
            CompoundTag tag = new CompoundTag();
            tag.put("data", data.save(new CompoundTag(), RegistryAccess.EMPTY));
            try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(Files.createDirectories(dir).resolve(name + ".dat")))) {
                NbtIo.write(tag, out);
            } catch (IOException e) { throw new UncheckedIOException(e); }
            data.setDirty(false);
        });
    }
}
