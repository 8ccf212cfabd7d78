// Stand-in for Minecraft 1.21.1's StringTag: a string.
package net.minecraft.nbt;

import java.io.*;

public record StringTag(String getAsString) implements Tag {
	public static StringTag valueOf(String v) { return new StringTag(v); }
	public byte getId() { return TAG_STRING; }
	public void write(DataOutput o) throws IOException { o.writeUTF(getAsString); }
}
