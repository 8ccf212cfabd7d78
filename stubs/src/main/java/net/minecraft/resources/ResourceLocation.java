// Stand-in for Minecraft 1.21.1's ResourceLocation: a namespaced id "namespace:path".
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public final class ResourceLocation implements Comparable<ResourceLocation> {
    public static final Codec<ResourceLocation> CODEC = Codec.STRING.comapFlatMap(
            s -> { ResourceLocation r = tryParse(s); return r == null ? DataResult.error(() -> "Not a valid id: " + s) : DataResult.success(r); },
            ResourceLocation::toString);
    private final String namespace, path;

    private ResourceLocation(String namespace, String path) {
        if (!valid(namespace, "[a-z0-9_.-]*") || !valid(path, "[a-z0-9_./-]*")) throw new IllegalArgumentException("Invalid id: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    private static boolean valid(String s, String regex) {
        return s != null && s.matches(regex);
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation withDefaultNamespace(String path) {
        return new ResourceLocation("minecraft", path);
    }

    public static ResourceLocation parse(String id) {
        int i = id.indexOf(':');
        return i < 0 ? withDefaultNamespace(id) : new ResourceLocation(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
    }

    public static ResourceLocation tryParse(String id) {
        try {
            return parse(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String getNamespace() { return namespace; }

    public String getPath() { return path; }

    public String toLanguageKey(String prefix) { return prefix + "." + namespace + "." + path; }

    public String toString() { return namespace + ":" + path; }

    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
    }

    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
