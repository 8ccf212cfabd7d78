/*
 * Draws a gravestone's four stored lines with the shared font. Each row is drawn at the pose's
 * origin, moved down by ten units per row.
 */
package com.garnorio.graveyard.client;

import com.garnorio.graveyard.blockentities.GravestoneBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/** Draws the gravestone's four lines of text. */
@OnlyIn(Dist.CLIENT)
public class GravestoneRenderer implements BlockEntityRenderer<GravestoneBlockEntity> {
	private final Font font;

	public GravestoneRenderer(BlockEntityRendererProvider.Context context) {
		font = context.getFont();
	}

	@Override
	public void render(GravestoneBlockEntity gravestone, float delta, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		// The bound of 4 matches the block entity's line count; getLine throws for any row outside
		// 0 to 3.
		for (int row = 0; row < 4; row++) {
			// The y offset is row times 10, so rows sit at 0, 10, 20 and 30. The text is drawn in
			// color 0, without shadow or background, using the block's packed light.
			font.drawInBatch(gravestone.getLine(row), 0, row * 10, 0, false, pose.last().pose(), buffers,
					Font.DisplayMode.NORMAL, 0, light);
		}
	}
}
