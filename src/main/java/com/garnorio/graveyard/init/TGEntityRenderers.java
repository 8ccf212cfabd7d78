/*
 * Client-only registration of GeckoLib renderers for the mod's entity types. Raven, magpie and
 * crow share one provider. Its model chooses the model and texture from each entity's species when
 * rendering. The other three types each get a GraveyardGeoModel named after the entity.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.client.GraveyardGeoModel;
import com.garnorio.graveyard.entities.CorvidEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@OnlyIn(Dist.CLIENT)
public final class TGEntityRenderers {
	private TGEntityRenderers() {
	}

	public static void postInit() {
		// The provider is reused for all three corvid types; each call builds a fresh renderer for
		// the given context.
		EntityRendererProvider<CorvidEntity> corvids = context -> new GeoEntityRenderer<>(context, new GraveyardGeoModel<CorvidEntity>("corvid") {
			@Override
			public ResourceLocation getModelResource(CorvidEntity corvid) {
				// The species is read from the entity being drawn, so all three types can render
				// through this one model.
				return corvid.getSpecies().getModel();
			}

			@Override
			public ResourceLocation getTextureResource(CorvidEntity corvid) {
				return corvid.getSpecies().getTexture();
			}
		});
		EntityRenderers.register(TGEntities.RAVEN.get(), corvids);
		EntityRenderers.register(TGEntities.MAGPIE.get(), corvids);
		EntityRenderers.register(TGEntities.CROW.get(), corvids);
		geo(TGEntities.TORMENTED_VILLAGER.get(), "tormented_villager");
		geo(TGEntities.GHOULING.get(), "ghouling");
		geo(TGEntities.NIGHTMARE.get(), "nightmare");
	}

	/**
	 * The bound requires the type to be both an Entity and GeoAnimatable, as GeoEntityRenderer
	 * needs.
	 */
	private static <T extends Entity & GeoAnimatable> void geo(EntityType<T> type, String name) {
		EntityRenderers.register(type, context -> new GeoEntityRenderer<>(context, new GraveyardGeoModel<T>(name)));
	}
}
