// Stand-in for GeckoLib 4's GeoEntityRenderer: draws nothing.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.*;
import software.bernie.geckolib.model.GeoModel;

/**
 * Unlike GeckoLib's renderer, this one draws no model.
 */
public class GeoEntityRenderer<T extends net.minecraft.world.entity.Entity & software.bernie.geckolib.animatable.GeoAnimatable> extends EntityRenderer<T> {
	final GeoModel<T> model;
	public GeoEntityRenderer(EntityRendererProvider.Context c, GeoModel<T> m) { super(c); model = m; }
	public net.minecraft.resources.ResourceLocation getTextureLocation(T e) { return model.getTextureResource(e); }
}
