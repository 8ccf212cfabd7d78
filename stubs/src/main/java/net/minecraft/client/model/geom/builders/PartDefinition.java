// Stand-in for Minecraft 1.21.1's PartDefinition: unbaked parts.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.*;

public class PartDefinition {
	final java.util.Map<String, ModelPart> children = new java.util.HashMap<>();
	/**
	 * Cubes and pose are dropped; Minecraft keeps both.
	 */
	public PartDefinition addOrReplaceChild(String n, CubeListBuilder c, PartPose p) { var d = new PartDefinition(); children.put(n, new ModelPart(d.children)); return d; }
}
