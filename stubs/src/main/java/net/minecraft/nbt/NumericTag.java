// Stand-in for Minecraft 1.21.1's NumericTag: a number.
package net.minecraft.nbt;

import java.io.*;

/**
 * One class holds every number type by id, while Minecraft uses subclasses such as IntTag.
 */
public class NumericTag implements Tag {
	private final byte id;
	final Number v;
	NumericTag(byte id, Number v) { this.id = id; this.v = v; }
	public byte getId() { return id; }
	public void write(DataOutput o) throws IOException {
		switch (id) {
			case TAG_BYTE -> o.writeByte(v.byteValue());
			case TAG_SHORT -> o.writeShort(v.shortValue());
			case TAG_INT -> o.writeInt(v.intValue());
			case TAG_LONG -> o.writeLong(v.longValue());
			case TAG_FLOAT -> o.writeFloat(v.floatValue());
			default -> o.writeDouble(v.doubleValue());
		}
	}
	public boolean equals(Object o) { return o instanceof NumericTag t && t.id == id && t.v.equals(v); }
	public String toString() { return v.toString(); }
}
