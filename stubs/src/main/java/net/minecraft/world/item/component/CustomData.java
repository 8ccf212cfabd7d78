// Stand-in for Minecraft 1.21.1's CustomData: free NBT.
package net.minecraft.world.item.component;

import java.util.function.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public record CustomData(CompoundTag tag) {
	public static final CustomData EMPTY = new CustomData(new CompoundTag());
	public static CustomData of(CompoundTag t) { return new CustomData(t.copy()); }
	public static void update(DataComponentType<CustomData> k, ItemStack s, Consumer<CompoundTag> f) {
		CompoundTag t = s.getOrDefault(k, EMPTY).copyTag();
		f.accept(t);
		s.set(k, t.isEmpty() ? null : new CustomData(t));
	}
	public CompoundTag copyTag() { return tag.copy(); }
}
