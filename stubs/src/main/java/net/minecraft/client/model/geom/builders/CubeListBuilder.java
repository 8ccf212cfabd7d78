// Stand-in for Minecraft 1.21.1's CubeListBuilder: boxes; none kept.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	public static CubeListBuilder create() { return new CubeListBuilder(); }
	public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d) { return this; }
}
