// Stand-in for Minecraft 1.21.1's PartPose: a part's offset in its parent.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z) {
    public static PartPose offset(float x, float y, float z) { return new PartPose(x, y, z); }
}
