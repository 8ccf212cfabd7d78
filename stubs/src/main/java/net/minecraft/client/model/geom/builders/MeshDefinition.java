// Stand-in for Minecraft 1.21.1's MeshDefinition: a model root.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
	final PartDefinition root = new PartDefinition();
	public PartDefinition getRoot() { return root; }
}
