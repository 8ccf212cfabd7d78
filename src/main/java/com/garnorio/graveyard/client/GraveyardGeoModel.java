/*
 * Maps one asset name to a GeckoLib model, texture and animation resource in the mod's namespace
 * through Graveyard.id. For example, the name "ghouling" gives geo/ghouling.geo.json,
 * textures/entity/ghouling.png and animations/ghouling.animation.json. Each path depends only on
 * the name, never on the animatable instance.
 */
package com.garnorio.graveyard.client;

import com.garnorio.graveyard.Graveyard;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

/** A GeckoLib model laid out as the mod keeps its assets: geo/NAME.geo.json, textures/entity/NAME.png. */
@OnlyIn(Dist.CLIENT)
public class GraveyardGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
	private final String name;

	public GraveyardGeoModel(String name) {
		this.name = name;
	}

	@Override
	public ResourceLocation getModelResource(T animatable) {
		return Graveyard.id("geo/" + name + ".geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(T animatable) {
		return Graveyard.id("textures/entity/" + name + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(T animatable) {
		return Graveyard.id("animations/" + name + ".animation.json");
	}
}
