/*
 * Defines a one-cube lid layer and, each frame, turns that lid about the X axis by the block
 * entity's interpolated lid progress before drawing it with the sarcophagus texture.
 */
package com.garnorio.graveyard.client;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.blockentities.SarcophagusBlockEntity;
import com.garnorio.graveyard.init.TGEntityModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/** Draws the sarcophagus lid, swung open by the block entity's lid progress. */
@OnlyIn(Dist.CLIENT)
public class SarcophagusRenderer implements BlockEntityRenderer<SarcophagusBlockEntity> {
	private static final ResourceLocation TEXTURE = Graveyard.id("textures/entity/sarcophagus.png");
	private final ModelPart lid;

	public SarcophagusRenderer(BlockEntityRendererProvider.Context context) {
		// The child name must match "lid" in createLidLayer, and that layer must be registered
		// under SARCOPHAGUS_LID.
		lid = context.bakeLayer(TGEntityModelLayers.SARCOPHAGUS_LID).getChild("lid");
	}

	public static LayerDefinition createLidLayer() {
		MeshDefinition mesh = new MeshDefinition();
		// A 16 by 2 by 16 box with a y offset of 14, so the lid spans y 14 to 16. The texture is
		// laid out as 64 by 32.
		mesh.getRoot().addOrReplaceChild("lid", CubeListBuilder.create().addBox(0, 0, 0, 16, 2, 16), PartPose.offset(0, 14, 0));
		return LayerDefinition.create(mesh, 64, 32);
	}

	@Override
	public void render(SarcophagusBlockEntity sarcophagus, float delta, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		// Progress 0 gives 0 radians (closed), 0.5 gives -π/4 and 1 gives -π/2, a quarter turn.
		// xRot is set on every render because this one ModelPart draws every sarcophagus.
		lid.xRot = -sarcophagus.getLidProgress(delta) * Mth.PI / 2;
		lid.render(pose, buffers.getBuffer(RenderType.entityCutout(TEXTURE)), light, overlay);
	}
}
