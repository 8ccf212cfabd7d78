// Stand-in for Minecraft 1.21.1's LayerDefinition: a bakeable mesh.
package net.minecraft.client.model.geom.builders;

public record LayerDefinition(MeshDefinition mesh) {
	public static LayerDefinition create(MeshDefinition m, int w, int h) { return new LayerDefinition(m); }
	public net.minecraft.client.model.geom.ModelPart bakeRoot() { return new net.minecraft.client.model.geom.ModelPart(mesh.root.children); }
}
