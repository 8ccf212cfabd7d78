// Stand-in for Minecraft 1.21.1's ByteTag: a byte NBT value.
package net.minecraft.nbt;

public final class ByteTag extends NumericTag {
    private ByteTag(byte value) { super(value); }

    public static ByteTag valueOf(byte value) { return new ByteTag(value); }

    public static final ByteTag ZERO = valueOf((byte) 0), ONE = valueOf((byte) 1);

    public static ByteTag valueOf(boolean value) { return value ? ONE : ZERO; }

    public byte getId() { return TAG_BYTE; }
}
