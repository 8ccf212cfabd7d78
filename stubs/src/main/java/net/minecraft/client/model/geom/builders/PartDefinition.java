// Stand-in for Minecraft 1.21.1's PartDefinition: unbaked parts.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
    final Map<String, PartDefinition> children = new HashMap<>();

    public PartDefinition addOrReplaceChild(String n, CubeListBuilder c, PartPose p) { var d = new PartDefinition(); children.put(n, d); return d; }

    ModelPart bake() {
        Map<String, ModelPart> m = new HashMap<>();
        children.forEach((n, d) -> m.put(n, d.bake()));
        return new ModelPart(m);
    }
}
