// Stand-in for Minecraft 1.21.1's DoubleTag: a double.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	private DoubleTag(double v) { super(TAG_DOUBLE, v); }
	public static DoubleTag valueOf(double v) { return new DoubleTag(v); }
}
