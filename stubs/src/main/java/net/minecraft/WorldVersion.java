// Stand-in for Minecraft 1.21.1's WorldVersion: a version.
package net.minecraft;

public interface WorldVersion {
	net.minecraft.world.level.storage.DataVersion getDataVersion();
}
