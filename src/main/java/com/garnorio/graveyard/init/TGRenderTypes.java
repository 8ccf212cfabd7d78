/*
 * Client-only setup that puts the dark iron bars and door in the cutout layer, so transparent
 * texture pixels render as gaps.
 */
package com.garnorio.graveyard.init;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class TGRenderTypes {
	private TGRenderTypes() {
	}

	public static void postInit() {
		ItemBlockRenderTypes.setRenderLayer(TGBlocks.DARK_IRON_BARS.get(), RenderType.cutout());
		ItemBlockRenderTypes.setRenderLayer(TGBlocks.DARK_IRON_DOOR.get(), RenderType.cutout());
	}
}
