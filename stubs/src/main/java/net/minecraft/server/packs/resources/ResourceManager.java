// Stand-in for Minecraft 1.21.1's ResourceManager: lists files.
package net.minecraft.server.packs.resources;

import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public record ResourceManager(String root, ClassLoader loader) {
	public Map<ResourceLocation, Resource> listResources(String path, java.util.function.Predicate<ResourceLocation> filter) {
		Map<ResourceLocation, Resource> found = new TreeMap<>();
		try {
			// Only file: URLs are walked, so jar resources are missed, unlike Minecraft's packs.
			for (var u : Collections.list(loader.getResources(root))) if (u.getProtocol().equals("file")) for (var f : Files.walk(Path.of(u.toURI())).filter(Files::isRegularFile).toList()) {
				var id = ResourceLocation.tryParse(Path.of(u.toURI()).relativize(f).toString().replace('\\', '/').replaceFirst("/", ":"));
				if (id != null && id.getPath().startsWith(path + "/") && filter.test(id)) found.putIfAbsent(id, new Resource(f));
			}
		} catch (Exception e) { throw new RuntimeException(e); }
		return found;
	}
}
