// Stand-in for GeckoLib 4's AnimatableInstanceCache: a manager per id.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache extends java.util.HashMap<Long, AnimatableManager<?>> {
    final software.bernie.geckolib.animatable.GeoAnimatable animatable;
    public AnimatableInstanceCache(software.bernie.geckolib.animatable.GeoAnimatable a) { animatable = a; }
    public <T extends software.bernie.geckolib.animatable.GeoAnimatable> AnimatableManager<T> getManagerForId(long id) { return (AnimatableManager<T>) computeIfAbsent(id, i -> new AnimatableManager<>(animatable)); }
}
