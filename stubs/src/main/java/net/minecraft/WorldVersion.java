// Stand-in for Minecraft 1.21.1's WorldVersion: the game version's data version.
package net.minecraft;

import net.minecraft.world.level.storage.DataVersion;

public interface WorldVersion {
    DataVersion getDataVersion();
}
