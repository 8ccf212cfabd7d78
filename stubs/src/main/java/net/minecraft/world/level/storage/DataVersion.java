// Stand-in for Minecraft 1.21.1's DataVersion: a version.
package net.minecraft.world.level.storage;

public record DataVersion(int getVersion) {}
