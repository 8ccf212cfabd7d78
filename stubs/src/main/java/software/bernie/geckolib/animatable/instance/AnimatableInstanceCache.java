// Stand-in for GeckoLib 4's AnimatableInstanceCache: a manager per id.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache extends java.util.HashMap<Long, AnimatableManager<?>> {
	final GeoAnimatable animatable;
	public AnimatableInstanceCache(GeoAnimatable a) { animatable = a; }
	/**
	 * Lazily builds per-id managers; GeckoLib's entity cache keeps one.
	 */
	public <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long id) { return (AnimatableManager<T>) computeIfAbsent(id, i -> new AnimatableManager<>(animatable)); }
}
