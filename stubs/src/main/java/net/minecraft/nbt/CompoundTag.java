// Stand-in for Minecraft 1.21.1's CompoundTag: a map.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Tag> m = new LinkedHashMap<>();
	public byte getId() { return TAG_COMPOUND; }
	public Set<String> getAllKeys() { return m.keySet(); }
	public boolean isEmpty() { return m.isEmpty(); }
	public Tag put(String k, Tag v) { return m.put(k, v); }
	public void putByte(String k, byte v) { put(k, new NumericTag(TAG_BYTE, v)); }
	public void putInt(String k, int v) { put(k, new NumericTag(TAG_INT, v)); }
	public void putLong(String k, long v) { put(k, new NumericTag(TAG_LONG, v)); }
	public void putFloat(String k, float v) { put(k, new NumericTag(TAG_FLOAT, v)); }
	public void putDouble(String k, double v) { put(k, DoubleTag.valueOf(v)); }
	public void putString(String k, String v) { put(k, StringTag.valueOf(v)); }
	public void putBoolean(String k, boolean v) { putByte(k, (byte) (v ? 1 : 0)); }
	public void putUUID(String k, UUID u) { long m = u.getMostSignificantBits(), l = u.getLeastSignificantBits(); put(k, new IntArrayTag(new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l})); }
	public Tag get(String k) { return m.get(k); }
	public boolean contains(String k) { return m.containsKey(k); }
	public boolean contains(String k, int t) { int id = contains(k) ? get(k).getId() : 0; return id == t || t == TAG_ANY_NUMERIC && id > 0 && id < 7; }
	public Tag remove(String k) { return m.remove(k); }
	private Number num(String k) { return get(k) instanceof NumericTag n ? n.v : 0; }
	public byte getByte(String k) { return num(k).byteValue(); }
	public int getInt(String k) { return num(k).intValue(); }
	public long getLong(String k) { return num(k).longValue(); }
	public float getFloat(String k) { return num(k).floatValue(); }
	public double getDouble(String k) { return num(k).doubleValue(); }
	public boolean getBoolean(String k) { return getByte(k) != 0; }
	public String getString(String k) { return get(k) instanceof StringTag s ? s.getAsString() : ""; }
	public int[] getIntArray(String k) { return get(k) instanceof IntArrayTag a ? a.getAsIntArray() : new int[0]; }
	public CompoundTag getCompound(String k) { return get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
	public ListTag getList(String k, int t) { return get(k) instanceof ListTag l && (l.isEmpty() || l.get(0).getId() == t) ? l : new ListTag(); }
	public boolean hasUUID(String k) { return getIntArray(k).length == 4; }
	public UUID getUUID(String k) { int[] i = getIntArray(k); return new UUID((long) i[0] << 32 | i[1] & 0xFFFFFFFFL, (long) i[2] << 32 | i[3] & 0xFFFFFFFFL); }
	public CompoundTag copy() { CompoundTag c = new CompoundTag(); m.forEach((k, v) -> c.put(k, v.copy())); return c; }
	public CompoundTag merge(CompoundTag o) {
		o.m.forEach((k, v) -> { if (v instanceof CompoundTag c && get(k) instanceof CompoundTag d) d.merge(c); else put(k, v.copy()); });
		return this;
	}
	public void write(DataOutput o) throws IOException {
		for (var e : m.entrySet()) { o.writeByte(e.getValue().getId()); o.writeUTF(e.getKey()); e.getValue().write(o); }
		o.writeByte(0);
	}
	public boolean equals(Object o) { return o instanceof CompoundTag c && c.m.equals(m); }
	/**
	 * Prints Java map form, not Minecraft's SNBT text.
	 */
	public String toString() { return m.toString(); }
}
