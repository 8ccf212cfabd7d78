// Stand-in for Minecraft 1.21.1's HolderLookup: lookups.
package net.minecraft.core;

public interface HolderLookup<T> {
	interface Provider {}
}
