// Stand-in for Minecraft 1.21.1's SimpleRegionStorage: region data of one kind, upgraded through the data fixer as it is read.
package net.minecraft.world.level.chunk.storage;

import com.mojang.datafixers.DataFixer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.util.datafix.DataFixTypes;

public class SimpleRegionStorage {
    private final DataFixer fixerUpper;
    private final DataFixTypes dataFixType;

    public SimpleRegionStorage(DataFixer fixerUpper, DataFixTypes dataFixType) {
        this.fixerUpper = fixerUpper;
        this.dataFixType = dataFixType;
    }

    public CompoundTag upgradeChunkTag(CompoundTag tag, int version) {
        return dataFixType.updateToCurrentVersion(fixerUpper, tag, NbtUtils.getDataVersion(tag, version));
    }
}
