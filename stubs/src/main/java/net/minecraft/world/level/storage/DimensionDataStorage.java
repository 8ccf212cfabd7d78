// Stand-in for Minecraft 1.21.1's DimensionDataStorage: .dat files.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
	Map<String, SavedData> cache = new HashMap<>();
	Path dir;
	public DimensionDataStorage(Path dir) { this.dir = dir; }
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> f, String s) {
		return (T) cache.computeIfAbsent(s, n -> {
			// Reads uncompressed NBT only and applies no data fixing, unlike Minecraft.
			try (DataInputStream in = new DataInputStream(Files.newInputStream(dir.resolve(n + ".dat")))) {
				return f.deserializer().apply(NbtIo.read(in), RegistryAccess.EMPTY);
			} catch (NoSuchFileException e) { return f.constructor().get(); } catch (IOException e) { throw new UncheckedIOException(e); }
		});
	}
	public void save() {
		// Writes all cached entries uncompressed, even clean ones.
		cache.forEach((n, d) -> {
			try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(Files.createDirectories(dir).resolve(n + ".dat")))) {
				NbtIo.write(d.save(new CompoundTag(), RegistryAccess.EMPTY), out);
			} catch (IOException e) { throw new UncheckedIOException(e); }
		});
	}
}
