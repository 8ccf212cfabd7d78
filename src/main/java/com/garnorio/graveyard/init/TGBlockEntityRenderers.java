/*
 * Client-only binding of renderers to the sarcophagus and gravestone block entity types; calling
 * get() on the holders requires registration to have finished.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.client.GravestoneRenderer;
import com.garnorio.graveyard.client.SarcophagusRenderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class TGBlockEntityRenderers {
	private TGBlockEntityRenderers() {
	}

	public static void postInit() {
		BlockEntityRenderers.register(TGBlockEntities.SARCOPHAGUS_BLOCK_ENTITY.get(), SarcophagusRenderer::new);
		BlockEntityRenderers.register(TGBlockEntities.GRAVESTONE_BLOCK_ENTITY.get(), GravestoneRenderer::new);
	}
}
