// Stand-in for Minecraft 1.21.1's IntArrayTag: ints.
package net.minecraft.nbt;

import java.io.*;

public record IntArrayTag(int[] getAsIntArray) implements Tag {
	public byte getId() { return TAG_INT_ARRAY; }
	public Tag copy() { return new IntArrayTag(getAsIntArray.clone()); }
	public void write(DataOutput o) throws IOException { o.writeInt(getAsIntArray.length); for (int i : getAsIntArray) o.writeInt(i); }
	/**
	 * Hash stays per-array here; Minecraft hashes contents.
	 */
	public boolean equals(Object o) { return o instanceof IntArrayTag t && java.util.Arrays.equals(t.getAsIntArray, getAsIntArray); }
}
