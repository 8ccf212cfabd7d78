// Stand-in for Minecraft 1.21.1's BlockEntityRenderer: draws a block entity.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRenderer<T extends net.minecraft.world.level.block.entity.BlockEntity> {
	void render(T be, float t, com.mojang.blaze3d.vertex.PoseStack p, net.minecraft.client.renderer.MultiBufferSource b, int light, int overlay);
}
