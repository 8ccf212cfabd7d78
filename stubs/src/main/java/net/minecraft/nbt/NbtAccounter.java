// Stand-in for Minecraft 1.21.1's NbtAccounter: a byte limit.
package net.minecraft.nbt;

public class NbtAccounter {
	private final long quota;
	private long used;
	private NbtAccounter(long q) { quota = q; }
	public static NbtAccounter create(long q) { return new NbtAccounter(q); }
	public void accountBytes(long b) { if ((used += b) > quota) throw new IllegalStateException("NBT over " + quota + " bytes"); }
}
