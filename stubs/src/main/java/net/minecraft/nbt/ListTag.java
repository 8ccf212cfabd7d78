// Stand-in for Minecraft 1.21.1's ListTag: a list.
package net.minecraft.nbt;

import java.io.*;

/**
 * Accepts mixed tag types; Minecraft rejects mismatched ones.
 */
public class ListTag extends java.util.ArrayList<Tag> implements Tag {
	public CompoundTag getCompound(int i) { return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
	public double getDouble(int i) { return i < size() && get(i) instanceof NumericTag n ? n.v.doubleValue() : 0; }
	public String getString(int i) { return i < size() ? get(i).getAsString() : ""; }
	public byte getId() { return TAG_LIST; }
	public ListTag copy() { ListTag l = new ListTag(); forEach(t -> l.add(t.copy())); return l; }
	public void write(DataOutput o) throws IOException {
		o.writeByte(isEmpty() ? 0 : get(0).getId());
		o.writeInt(size());
		for (Tag t : this) t.write(o);
	}
}
