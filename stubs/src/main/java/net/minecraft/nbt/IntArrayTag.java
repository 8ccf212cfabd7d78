// Stand-in for Minecraft 1.21.1's IntArrayTag: an int[] NBT value (also how UUIDs are stored).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public final class IntArrayTag implements Tag {
    private final int[] data;

    public IntArrayTag(int[] data) { this.data = data; }

    public int[] getAsIntArray() { return data; }

    public int size() { return data.length; }

    public byte getId() { return TAG_INT_ARRAY; }

    public Tag copy() { return new IntArrayTag(data.clone()); }

    public void write(DataOutput out) throws IOException {
        out.writeInt(data.length);
        for (int i : data) out.writeInt(i);
    }

    public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.data, data); }

    public int hashCode() { return Arrays.hashCode(data); }

    public String toString() { return "[I;" + Arrays.toString(data).substring(1); }
}
