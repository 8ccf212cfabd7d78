// Stand-in for GeckoLib 4's GeoModel: an animatable's model, texture and animation files, and the step that runs its controllers.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.*;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public void handleAnimations(T animatable, long instanceId, AnimationState<T> state) {
        double tick = animatable.getTick(animatable) + state.getPartialTick();
        for (AnimationController<T> c : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values())
            c.process(state, tick);
    }
}
