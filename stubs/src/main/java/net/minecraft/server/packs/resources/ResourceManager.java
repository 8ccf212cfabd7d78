// Stand-in for Minecraft 1.21.1's ResourceManager: lists classpath folders.
package net.minecraft.server.packs.resources;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.resources.*;

public class ResourceManager {
    private final String root;
    private final ClassLoader loader;

    public ResourceManager(String root, ClassLoader loader) { this.root = root; this.loader = loader; }

    public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> found = new TreeMap<>();
        try {
            for (URL u : Collections.list(loader.getResources(root))) {
                if (!u.getProtocol().equals("file")) continue;
                Path r = Path.of(u.toURI());
                try (Stream<Path> s = Files.walk(r)) {
                    for (Path f : s.filter(Files::isRegularFile).toList()) {
                        String[] a = r.relativize(f).toString().replace('\\', '/').split("/", 2);
                        ResourceLocation id = a.length < 2 ? null : ResourceLocation.tryParse(a[0] + ":" + a[1]);
                        if (id != null && id.getPath().startsWith(path + "/") && filter.test(id)) found.putIfAbsent(id, new Resource(f.toUri().toURL()));
                    }
                }
            }
        } catch (Exception e) { throw new IllegalStateException(e); }
        return found;
    }
}
