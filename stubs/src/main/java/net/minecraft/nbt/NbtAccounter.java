// Stand-in for Minecraft 1.21.1's NbtAccounter: counts the bytes and depth of NBT being read against a limit.
package net.minecraft.nbt;

public class NbtAccounter {
    private final long quota;
    private final int maxDepth;
    private long usage;
    private int depth;

    public NbtAccounter(long quota, int maxDepth) {
        this.quota = quota;
        this.maxDepth = maxDepth;
    }

    public static NbtAccounter create(long quota) { return new NbtAccounter(quota, 512); }

    public static NbtAccounter unlimitedHeap() { return new NbtAccounter(Long.MAX_VALUE, 512); }

    public void accountBytes(long bytes) {
        if (usage + bytes > quota) throw new NbtAccounterException("Tried to read NBT tag that was too big; tried to allocate: " + (usage + bytes) + " bytes where max allowed: " + quota);
        usage += bytes;
    }

    public void pushDepth() {
        if (depth >= maxDepth) throw new NbtAccounterException("Tried to read NBT tag with too high complexity, depth > " + maxDepth);
        depth++;
    }

    public void popDepth() { depth--; }

}
