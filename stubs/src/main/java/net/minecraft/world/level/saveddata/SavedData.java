// Stand-in for Minecraft 1.21.1's SavedData: data saved when dirty.
package net.minecraft.world.level.saveddata;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.datafix.*;

public abstract class SavedData {
    private boolean dirty;

    public abstract CompoundTag save(CompoundTag t, HolderLookup.Provider r);
    public void setDirty() { dirty = true; }
    public void setDirty(boolean d) { dirty = d; }
    public boolean isDirty() { return dirty; }

    public record Factory<T extends SavedData>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer, DataFixTypes type) {}
}
