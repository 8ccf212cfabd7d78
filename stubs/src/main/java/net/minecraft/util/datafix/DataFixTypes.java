// Stand-in for Minecraft 1.21.1's DataFixTypes: kinds of stored data, each upgraded through the fixer.
package net.minecraft.util.datafix;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.DataFixer;
import com.mojang.serialization.Dynamic;
import net.minecraft.SharedConstants;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.util.datafix.fixes.References;

public enum DataFixTypes {
    LEVEL(References.LEVEL), PLAYER(References.PLAYER), CHUNK(References.CHUNK), ENTITY_CHUNK(References.ENTITY_CHUNK), SAVED_DATA_COMMAND_STORAGE(References.SAVED_DATA);

    private final DSL.TypeReference type;

    DataFixTypes(DSL.TypeReference type) { this.type = type; }

    public <T> Dynamic<T> update(DataFixer fixer, Dynamic<T> input, int version, int newVersion) { return fixer.update(type, input, version, newVersion); }

    public CompoundTag update(DataFixer fixer, CompoundTag tag, int version, int newVersion) {
        return (CompoundTag) update(fixer, new Dynamic<Tag>(NbtOps.INSTANCE, tag), version, newVersion).getValue();
    }

    public CompoundTag updateToCurrentVersion(DataFixer fixer, CompoundTag tag, int version) {
        return update(fixer, tag, version, SharedConstants.getCurrentVersion().getDataVersion().getVersion());
    }
}
