// Stand-in for NeoForge's EntityRenderersEvent: RegisterLayerDefinitions hands the mod's model layers to the client's model set.
package net.neoforged.neoforge.client.event;

import java.util.function.Supplier;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.neoforged.bus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final EntityModelSet models;

        public RegisterLayerDefinitions(EntityModelSet models) { this.models = models; }

        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) { models.register(layer, definition.get()); }
    }
}
