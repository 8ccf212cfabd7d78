// Stand-in for Minecraft 1.21.1's NbtAccounterException: thrown when NBT being read exceeds its size or depth limit.
package net.minecraft.nbt;

public class NbtAccounterException extends RuntimeException {
    public NbtAccounterException(String message) { super(message); }
}
