// Stand-in for Minecraft 1.21.1's DimensionDataStorage: saved data by name.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Path dir;

    public DimensionDataStorage(Path dir) { this.dir = dir; }

    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> f, String name) {
        return (T) cache.computeIfAbsent(name, n -> {
            Path p = dir.resolve(n + ".dat");
            try {
                return Files.exists(p) ? f.deserializer().apply(NbtIo.read(new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(p)))).getCompound("data"), RegistryAccess.EMPTY) : f.constructor().get();
            } catch (IOException e) { throw new UncheckedIOException(e); }
        });
    }

    public void save() {
        cache.forEach((n, d) -> {
            if (!d.isDirty()) return;
            CompoundTag t = new CompoundTag();
            t.put("data", d.save(new CompoundTag(), RegistryAccess.EMPTY));
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try {
                NbtIo.write(t, new DataOutputStream(b));
                Files.write(Files.createDirectories(dir).resolve(n + ".dat"), b.toByteArray());
            } catch (IOException e) { throw new UncheckedIOException(e); }
            d.setDirty(false);
        });
    }
}
