// Stand-in for Minecraft 1.21.1's NbtIo: binary NBT.
package net.minecraft.nbt;

import java.io.*;

public class NbtIo {
	public static void write(CompoundTag t, DataOutput o) throws IOException { o.writeByte(10); o.writeUTF(""); t.write(o); }
	public static CompoundTag read(DataInput in) throws IOException { return read(in, NbtAccounter.create(Long.MAX_VALUE)); }
	public static CompoundTag read(DataInput in, NbtAccounter a) throws IOException {
		// The root type byte is skipped and a compound is always read, unlike Minecraft, which
		// throws IOException unless the root is a compound.
		in.readByte(); in.readUTF();
		return (CompoundTag) read((byte) 10, in, a);
	}
	private static Tag read(byte t, DataInput in, NbtAccounter a) throws IOException {
		a.accountBytes(16);
		switch (t) {
			case 8: String s = in.readUTF(); a.accountBytes(2L * s.length()); return StringTag.valueOf(s);
			case 11: int[] r = new int[in.readInt()]; a.accountBytes(4L * r.length); for (int i = 0; i < r.length; i++) r[i] = in.readInt(); return new IntArrayTag(r);
			case 9: byte e = in.readByte(); ListTag l = new ListTag(); for (int i = in.readInt(); i > 0; i--) l.add(read(e, in, a)); return l;
			case 10: CompoundTag c = new CompoundTag(); for (byte b; (b = in.readByte()) != 0; ) { String k = in.readUTF(); a.accountBytes(2L * k.length()); c.put(k, read(b, in, a)); } return c;
			default: return new NumericTag(t, t == 1 ? in.readByte() : t == 2 ? in.readShort() : t == 3 ? in.readInt() : t == 4 ? in.readLong() : t == 5 ? (Number) in.readFloat() : in.readDouble());
		}
	}
}
