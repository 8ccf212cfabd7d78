// Stand-in for Minecraft 1.21.1's CubeListBuilder: the boxes of a model part; nothing is drawn here, so none are kept.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
    public static CubeListBuilder create() { return new CubeListBuilder(); }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) { return this; }
}
