// Stand-in for GeckoLib 4's GeoEntityRenderer: each frame runs the entity's animation controllers through its model; draws nothing.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    protected final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    @Override
    public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }

    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        boolean moving = entity.getX() != entity.xo || entity.getZ() != entity.zo;
        model.handleAnimations(entity, entity.getId(), new AnimationState<>(entity, 0, 0, partialTick, moving));
    }
}
