// Stand-in for Minecraft 1.21.1's EntityModelSet: layer definitions.
package net.minecraft.client.model.geom;

public class EntityModelSet extends java.util.HashMap<ModelLayerLocation, net.minecraft.client.model.geom.builders.LayerDefinition> {
    public ModelPart bakeLayer(ModelLayerLocation l) { return get(l).bakeRoot(); }
}
