// Stand-in for NeoForge's EntityRenderersEvent: layer definitions.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.model.geom.*;

public abstract class EntityRenderersEvent extends net.neoforged.bus.api.Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        final EntityModelSet models;

        public RegisterLayerDefinitions(EntityModelSet m) { models = m; }
        public void registerLayerDefinition(ModelLayerLocation l, java.util.function.Supplier<net.minecraft.client.model.geom.builders.LayerDefinition> d) { models.put(l, d.get()); }
    }
}
