// Stand-in for GeckoLib 4's GeoModel: model files.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;

public abstract class GeoModel<T extends software.bernie.geckolib.animatable.GeoAnimatable> {
	public abstract ResourceLocation getModelResource(T a);
	public abstract ResourceLocation getTextureResource(T a);
	public abstract ResourceLocation getAnimationResource(T a);
}
