// Stand-in for Minecraft 1.21.1's ResourceManager: lists the files under <root>/<namespace>/<path> on the classpath (assets/ for the client).
package net.minecraft.server.packs.resources;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    private final String root;
    private final ClassLoader loader;

    public ResourceManager(String root, ClassLoader loader) {
        this.root = root;
        this.loader = loader;
    }

    public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(loader.getResources(root))) {
                URI uri = url.toURI();
                try (FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
                     Stream<Path> namespaces = Files.list(Path.of(uri))) {
                    for (Path ns : namespaces.toList()) {
                        if (!Files.isDirectory(ns.resolve(path))) continue;
                        try (Stream<Path> files = Files.walk(ns.resolve(path))) {
                            for (Path file : files.filter(Files::isRegularFile).toList()) {
                                ResourceLocation id = ResourceLocation.tryParse(ns.getFileName().toString().replace("/", "") + ":" + ns.relativize(file).toString().replace('\\', '/'));
                                if (id != null && filter.test(id)) found.putIfAbsent(id, new Resource(file.toUri().toURL()));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot list " + root + "/*/" + path, e);
        }
        return found;
    }
}
