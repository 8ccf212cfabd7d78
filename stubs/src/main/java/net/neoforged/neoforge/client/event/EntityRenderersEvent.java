// Stand-in for NeoForge's EntityRenderersEvent: layer definitions.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public abstract class EntityRenderersEvent extends net.neoforged.bus.api.Event {
	public static final java.util.Map<ModelLayerLocation, LayerDefinition> LAYERS = new java.util.HashMap<>();
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		/**
		 * Calls the supplier at once; NeoForge stores it instead.
		 */
		public void registerLayerDefinition(ModelLayerLocation l, java.util.function.Supplier<LayerDefinition> d) { LAYERS.put(l, d.get()); }
	}
}
