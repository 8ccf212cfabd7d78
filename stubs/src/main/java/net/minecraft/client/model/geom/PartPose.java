// Stand-in for Minecraft 1.21.1's PartPose: an offset; none kept.
package net.minecraft.client.model.geom;

public class PartPose {
	public static PartPose offset(float x, float y, float z) { return new PartPose(); }
}
