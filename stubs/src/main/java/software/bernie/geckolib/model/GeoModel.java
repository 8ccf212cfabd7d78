// Stand-in for GeckoLib 4's GeoModel: an animatable's model, texture and animation files.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;

public abstract class GeoModel<T extends software.bernie.geckolib.animatable.GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T a);
    public abstract ResourceLocation getTextureResource(T a);
    public abstract ResourceLocation getAnimationResource(T a);
}
