package com.garnorio.graveyard.init;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.client.SarcophagusRenderer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/** The mod's model layers; the loader entry hands them to the game when it asks for layer definitions. */
@OnlyIn(Dist.CLIENT)
public final class TGEntityModelLayers {
	public static final ModelLayerLocation SARCOPHAGUS_LID = new ModelLayerLocation(Graveyard.id("sarcophagus"), "lid");
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();

	private TGEntityModelLayers() {
	}

	public static void init() {
		LAYERS.put(SARCOPHAGUS_LID, SarcophagusRenderer::createLidLayer);
	}
}
