// Stand-in for Minecraft 1.21.1's Tag: an NBT value.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
	byte TAG_BYTE = 1, TAG_SHORT = 2, TAG_INT = 3, TAG_LONG = 4, TAG_FLOAT = 5, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10, TAG_INT_ARRAY = 11;
	int TAG_ANY_NUMERIC = 99;
	byte getId();
	/**
	 * Returns itself; Minecraft tags each define copy.
	 */
	default Tag copy() { return this; }
	void write(DataOutput o) throws IOException;
	default String getAsString() { return toString(); }
}
