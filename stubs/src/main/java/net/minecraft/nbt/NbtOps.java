// Stand-in for Minecraft 1.21.1's NbtOps: NBT ops.
package net.minecraft.nbt;

import com.mojang.serialization.*;

public class NbtOps implements DynamicOps<Tag> {
	public static final NbtOps INSTANCE = new NbtOps();
	public DataResult<Tag> get(Tag i, String k) { return i instanceof CompoundTag c && c.contains(k) ? DataResult.success(c.get(k)) : DataResult.error(() -> "No key " + k); }
	public Tag set(Tag i, String k, Tag v) { CompoundTag c = ((CompoundTag) i).copy(); c.put(k, v); return c; }
	/**
	 * A non-compound input throws ClassCastException here, while Minecraft returns it unchanged.
	 */
	public Tag remove(Tag i, String k) { CompoundTag c = ((CompoundTag) i).copy(); c.remove(k); return c; }
}
