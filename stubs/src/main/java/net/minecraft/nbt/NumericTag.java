// Stand-in for Minecraft 1.21.1's NumericTag: an immutable number tag of one of the six numeric types.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public abstract class NumericTag implements Tag {
    private final Number value;

    NumericTag(Number value) { this.value = value; }

    public long getAsLong() { return value.longValue(); }

    public int getAsInt() { return value.intValue(); }

    public short getAsShort() { return value.shortValue(); }

    public byte getAsByte() { return value.byteValue(); }

    public double getAsDouble() { return value.doubleValue(); }

    public float getAsFloat() { return value.floatValue(); }

    public Tag copy() { return this; }

    public void write(DataOutput out) throws IOException {
        switch (getId()) {
            case TAG_BYTE -> out.writeByte(getAsByte());
            case TAG_SHORT -> out.writeShort(getAsShort());
            case TAG_INT -> out.writeInt(getAsInt());
            case TAG_LONG -> out.writeLong(getAsLong());
            case TAG_FLOAT -> out.writeFloat(getAsFloat());
            default -> out.writeDouble(getAsDouble());
        }
    }

    public boolean equals(Object o) { return o instanceof NumericTag t && t.getId() == getId() && t.value.equals(value); }

    public int hashCode() { return value.hashCode(); }

    public String getAsString() { return value.toString(); }

    public String toString() { return value + new String[] {"", "b", "s", "", "L", "f", "d"}[getId()]; }
}
