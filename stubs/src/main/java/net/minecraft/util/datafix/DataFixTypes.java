// Stand-in for Minecraft 1.21.1's DataFixTypes: data kinds.
package net.minecraft.util.datafix;

import net.minecraft.nbt.*;

public enum DataFixTypes {
	LEVEL, ENTITY_CHUNK;

	public CompoundTag updateToCurrentVersion(com.mojang.datafixers.DataFixer f, CompoundTag t, int v) { return (CompoundTag) f.update(net.minecraft.util.datafix.fixes.References.valueOf(name()), new com.mojang.serialization.Dynamic<Tag>(NbtOps.INSTANCE, t), v, net.minecraft.SharedConstants.getCurrentVersion().getDataVersion().getVersion()).getValue(); }
}
