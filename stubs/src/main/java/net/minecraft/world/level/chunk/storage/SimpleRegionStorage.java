// Stand-in for Minecraft 1.21.1's SimpleRegionStorage: upgrades.
package net.minecraft.world.level.chunk.storage;

import com.mojang.datafixers.*;
import net.minecraft.nbt.*;
import net.minecraft.util.datafix.*;

/**
 * Only upgrades tags; no region files are read or written.
 */
public class SimpleRegionStorage {
	DataFixer fixerUpper;
	DataFixTypes dataFixType;
	public SimpleRegionStorage(DataFixer f, DataFixTypes t) { fixerUpper = f; dataFixType = t; }
	public CompoundTag upgradeChunkTag(CompoundTag t, int v) { return dataFixType.updateToCurrentVersion(fixerUpper, t, NbtUtils.getDataVersion(t, v)); }
}
