// Stand-in for Minecraft 1.21.1's ResourceLocation: an id.
package net.minecraft.resources;

import com.mojang.serialization.*;

public record ResourceLocation(String getNamespace, String getPath) implements Comparable<ResourceLocation> {
	/**
	 * Bad ids throw; Minecraft's codec gives an error result.
	 */
	public static final Codec<ResourceLocation> CODEC = Codec.STRING.comapFlatMap(s -> DataResult.success(parse(s)), ResourceLocation::toString);
	public ResourceLocation { if (!(getNamespace + ":" + getPath).matches("[a-z0-9_.-]*:[a-z0-9_./-]*")) throw new IllegalArgumentException("Invalid id: " + getNamespace + ":" + getPath); }
	public static ResourceLocation fromNamespaceAndPath(String n, String p) { return new ResourceLocation(n, p); }
	public static ResourceLocation withDefaultNamespace(String p) { return new ResourceLocation("minecraft", p); }
	public static ResourceLocation parse(String id) { int i = id.indexOf(':'); return new ResourceLocation(i < 1 ? "minecraft" : id.substring(0, i), id.substring(i + 1)); }
	public static ResourceLocation tryParse(String id) { try { return parse(id); } catch (IllegalArgumentException e) { return null; } }
	public String toLanguageKey(String p) { return p + "." + getNamespace + "." + getPath; }
	public String toString() { return getNamespace + ":" + getPath; }
	/**
	 * Orders by whole string; Minecraft compares paths before namespaces.
	 */
	public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
