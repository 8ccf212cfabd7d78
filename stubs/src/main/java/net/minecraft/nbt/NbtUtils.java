// Stand-in for Minecraft 1.21.1's NbtUtils: UUIDs as four-int arrays, and a tag's data version.
package net.minecraft.nbt;

import java.util.UUID;

public final class NbtUtils {
    private NbtUtils() {
    }

    public static IntArrayTag createUUID(UUID uuid) {
        long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits();
        return new IntArrayTag(new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    public static UUID loadUUID(Tag tag) {
        if (!(tag instanceof IntArrayTag a) || a.size() != 4) throw new IllegalArgumentException("Expected a UUID as four ints, got " + tag);
        int[] i = a.getAsIntArray();
        return new UUID((long) i[0] << 32 | i[1] & 0xFFFFFFFFL, (long) i[2] << 32 | i[3] & 0xFFFFFFFFL);
    }

    public static int getDataVersion(CompoundTag tag, int fallback) { return tag.contains("DataVersion", Tag.TAG_ANY_NUMERIC) ? tag.getInt("DataVersion") : fallback; }
}
