// Stand-in for Minecraft 1.21.1's EntityModelSet: the registered layer definitions, baked into model parts on request.
package net.minecraft.client.model.geom;

import java.util.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    public void register(ModelLayerLocation layer, LayerDefinition definition) { roots.put(layer, definition); }

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        LayerDefinition definition = roots.get(layer);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
        return definition.bakeRoot();
    }
}
