// Stand-in for Minecraft 1.21.1's PoseStack: no matrices.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public record Pose(Object pose) {}
	public Pose last() { return new Pose(null); }
}
