// Stand-in for Minecraft 1.21.1's NbtUtils: data version.
package net.minecraft.nbt;

public class NbtUtils {
	public static int getDataVersion(CompoundTag t, int v) { return t.contains("DataVersion", Tag.TAG_ANY_NUMERIC) ? t.getInt("DataVersion") : v; }
}
