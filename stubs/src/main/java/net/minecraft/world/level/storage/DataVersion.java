// Stand-in for Minecraft 1.21.1's DataVersion: the number that stored data records its version with.
package net.minecraft.world.level.storage;

public record DataVersion(int getVersion) {
}
