// Stand-in for Minecraft 1.21.1's CustomData: the free-form NBT component of an item stack, copied on the way in and out.
package net.minecraft.world.item.component;

import java.util.function.Consumer;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class CustomData {
    public static final CustomData EMPTY = new CustomData(new CompoundTag());
    private final CompoundTag tag;

    private CustomData(CompoundTag tag) { this.tag = tag; }

    public static CustomData of(CompoundTag tag) { return new CustomData(tag.copy()); }
    public static void set(DataComponentType<CustomData> type, ItemStack stack, CompoundTag tag) { stack.set(type, tag.isEmpty() ? null : of(tag)); }

    public static void update(DataComponentType<CustomData> type, ItemStack stack, Consumer<CompoundTag> edit) {
        CompoundTag tag = stack.getOrDefault(type, EMPTY).copyTag();
        edit.accept(tag);
        set(type, stack, tag);
    }

    public CompoundTag copyTag() { return tag.copy(); }
    @Override public boolean equals(Object o) { return o instanceof CustomData d && d.tag.equals(tag); }
    @Override public int hashCode() { return tag.hashCode(); }
}
