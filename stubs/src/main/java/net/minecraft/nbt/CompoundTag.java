// Stand-in for Minecraft 1.21.1's CompoundTag: NBT values by key, with typed getters that default when absent.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte getId() { return TAG_COMPOUND; }

    public Set<String> getAllKeys() { return tags.keySet(); }

    public int size() { return tags.size(); }

    public boolean isEmpty() { return tags.isEmpty(); }

    public Tag put(String key, Tag value) { return tags.put(key, java.util.Objects.requireNonNull(value, "Null value for " + key)); }

    public void putByte(String key, byte v) { put(key, ByteTag.valueOf(v)); }

    public void putInt(String key, int v) { put(key, IntTag.valueOf(v)); }

    public void putLong(String key, long v) { put(key, LongTag.valueOf(v)); }

    public void putFloat(String key, float v) { put(key, FloatTag.valueOf(v)); }

    public void putDouble(String key, double v) { put(key, DoubleTag.valueOf(v)); }

    public void putString(String key, String v) { put(key, StringTag.valueOf(v)); }

    public void putBoolean(String key, boolean v) { put(key, ByteTag.valueOf(v)); }

    public void putUUID(String key, UUID v) { put(key, NbtUtils.createUUID(v)); }

    public Tag get(String key) { return tags.get(key); }

    public byte getTagType(String key) {
        Tag t = tags.get(key);
        return t == null ? TAG_END : t.getId();
    }

    public boolean contains(String key) { return tags.containsKey(key); }

    public boolean contains(String key, int type) {
        int id = getTagType(key);
        return id == type || type == TAG_ANY_NUMERIC && id >= TAG_BYTE && id <= TAG_DOUBLE;
    }

    public Tag remove(String key) { return tags.remove(key); }

    private NumericTag num(String key) { return tags.get(key) instanceof NumericTag n ? n : IntTag.valueOf(0); }

    public byte getByte(String key) { return num(key).getAsByte(); }

    public int getInt(String key) { return num(key).getAsInt(); }

    public long getLong(String key) { return num(key).getAsLong(); }

    public float getFloat(String key) { return num(key).getAsFloat(); }

    public double getDouble(String key) { return num(key).getAsDouble(); }

    public boolean getBoolean(String key) { return getByte(key) != 0; }

    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.getAsString() : ""; }

    public int[] getIntArray(String key) { return tags.get(key) instanceof IntArrayTag a ? a.getAsIntArray() : new int[0]; }

    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public ListTag getList(String key, int type) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.getElementType() == type) ? l : new ListTag();
    }

    public boolean hasUUID(String key) { return tags.get(key) instanceof IntArrayTag a && a.size() == 4; }

    public UUID getUUID(String key) { return NbtUtils.loadUUID(get(key)); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.put(k, v.copy()));
        return copy;
    }

    public CompoundTag merge(CompoundTag other) {
        other.tags.forEach((k, v) -> {
            if (v instanceof CompoundTag c && tags.get(k) instanceof CompoundTag mine) mine.merge(c);
            else put(k, v.copy());
        });
        return this;
    }

    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().getId());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(TAG_END);
    }

    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    public int hashCode() { return tags.hashCode(); }

    public String toString() {
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
