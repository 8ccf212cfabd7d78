// Stand-in for Minecraft 1.21.1's ModelPart: a baked part; draws nothing.
package net.minecraft.client.model.geom;

public class ModelPart {
	public float xRot;
	final java.util.Map<String, ModelPart> children;
	public ModelPart(java.util.Map<String, ModelPart> c) { children = c; }
	public ModelPart getChild(String n) { return children.get(n); }
	public void render(com.mojang.blaze3d.vertex.PoseStack p, Object b, int light, int overlay) {}
}
