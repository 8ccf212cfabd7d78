// Stand-in for Minecraft 1.21.1's LongArrayTag: a long[] NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public final class LongArrayTag implements Tag {
    private final long[] data;

    public LongArrayTag(long[] data) { this.data = data; }

    public int size() { return data.length; }

    public byte getId() { return TAG_LONG_ARRAY; }

    public Tag copy() { return new LongArrayTag(data.clone()); }

    public void write(DataOutput out) throws IOException {
        out.writeInt(data.length);
        for (long l : data) out.writeLong(l);
    }

    public boolean equals(Object o) { return o instanceof LongArrayTag t && Arrays.equals(t.data, data); }

    public int hashCode() { return Arrays.hashCode(data); }

    public String toString() { return "[L;" + Arrays.toString(data).substring(1); }
}
