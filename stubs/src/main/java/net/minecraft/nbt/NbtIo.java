// Stand-in for Minecraft 1.21.1's NbtIo: binary NBT reading and writing, with the reader's size accounted.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class NbtIo {
    private NbtIo() {
    }

    public static void write(CompoundTag tag, DataOutput out) throws IOException {
        out.writeByte(Tag.TAG_COMPOUND);
        out.writeUTF("");
        tag.write(out);
    }

    public static CompoundTag read(DataInput in) throws IOException { return read(in, NbtAccounter.unlimitedHeap()); }

    public static CompoundTag read(DataInput in, NbtAccounter accounter) throws IOException {
        byte type = in.readByte();
        if (type != Tag.TAG_COMPOUND) throw new IOException("Root tag must be a named compound tag");
        in.readUTF();
        accounter.accountBytes(8);
        return (CompoundTag) readTag(type, in, accounter);
    }

    private static Tag readTag(byte type, DataInput in, NbtAccounter acc) throws IOException {
        switch (type) {
            case Tag.TAG_BYTE: acc.accountBytes(9); return ByteTag.valueOf(in.readByte());
            case Tag.TAG_SHORT: acc.accountBytes(10); return ShortTag.valueOf(in.readShort());
            case Tag.TAG_INT: acc.accountBytes(12); return IntTag.valueOf(in.readInt());
            case Tag.TAG_LONG: acc.accountBytes(16); return LongTag.valueOf(in.readLong());
            case Tag.TAG_FLOAT: acc.accountBytes(12); return FloatTag.valueOf(in.readFloat());
            case Tag.TAG_DOUBLE: acc.accountBytes(16); return DoubleTag.valueOf(in.readDouble());
            case Tag.TAG_STRING: { String s = in.readUTF(); acc.accountBytes(36 + 2L * s.length()); return StringTag.valueOf(s); }
            case Tag.TAG_INT_ARRAY: { int n = in.readInt(); acc.accountBytes(24 + 4L * n); int[] a = new int[n]; for (int i = 0; i < n; i++) a[i] = in.readInt(); return new IntArrayTag(a); }
            case Tag.TAG_LIST: {
                acc.pushDepth();
                byte element = in.readByte();
                int n = in.readInt();
                acc.accountBytes(37 + 4L * n);
                ListTag list = new ListTag();
                for (int i = 0; i < n; i++) list.add(readTag(element, in, acc));
                acc.popDepth();
                return list;
            }
            case Tag.TAG_COMPOUND: {
                acc.pushDepth();
                acc.accountBytes(48);
                CompoundTag c = new CompoundTag();
                for (byte t; (t = in.readByte()) != Tag.TAG_END; ) {
                    String key = in.readUTF();
                    acc.accountBytes(28 + 36 + 2L * key.length());
                    c.put(key, readTag(t, in, acc));
                }
                acc.popDepth();
                return c;
            }
            default: throw new IOException("Invalid tag id " + type);
        }
    }
}
