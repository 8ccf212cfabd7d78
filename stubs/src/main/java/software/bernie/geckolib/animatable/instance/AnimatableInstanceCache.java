// Stand-in for GeckoLib 4's AnimatableInstanceCache: a manager per id.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache {
    final GeoAnimatable animatable;
    final java.util.Map<Long, AnimatableManager<?>> managers = new java.util.HashMap<>();

    public AnimatableInstanceCache(GeoAnimatable a) { animatable = a; }
    public <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long id) { return (AnimatableManager<T>) managers.computeIfAbsent(id, i -> new AnimatableManager<>(animatable)); }
}
