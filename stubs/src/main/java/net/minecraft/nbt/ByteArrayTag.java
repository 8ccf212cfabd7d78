// Stand-in for Minecraft 1.21.1's ByteArrayTag: a byte[] NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayTag implements Tag {
    private final byte[] data;

    public ByteArrayTag(byte[] data) { this.data = data; }

    public int size() { return data.length; }

    public byte getId() { return TAG_BYTE_ARRAY; }

    public Tag copy() { return new ByteArrayTag(data.clone()); }

    public void write(DataOutput out) throws IOException {
        out.writeInt(data.length);
        out.write(data);
    }

    public boolean equals(Object o) { return o instanceof ByteArrayTag t && Arrays.equals(t.data, data); }

    public int hashCode() { return Arrays.hashCode(data); }

    public String toString() { return "[B;" + Arrays.toString(data).substring(1); }
}
