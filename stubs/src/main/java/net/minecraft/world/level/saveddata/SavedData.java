// Stand-in for Minecraft 1.21.1's SavedData: named data.
package net.minecraft.world.level.saveddata;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.datafix.*;

/**
 * Nothing here clears the dirty flag, which Minecraft clears after saving.
 */
public abstract class SavedData {
	boolean dirty;
	public abstract CompoundTag save(CompoundTag t, HolderLookup.Provider r);
	public void setDirty() { dirty = true; }
	public boolean isDirty() { return dirty; }
	public record Factory<T extends SavedData>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer, DataFixTypes type) {}
}
