// Stand-in for GeckoLib 4's AnimatableManager: controllers by name.
package software.bernie.geckolib.animation;

import java.util.*;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> extends HashMap<String, AnimationController<T>> {
	public AnimatableManager(GeoAnimatable a) { a.registerControllers(new ControllerRegistrar((Map) this)); }
	public Map<String, AnimationController<T>> getAnimationControllers() { return this; }

	public record ControllerRegistrar(Map<String, AnimationController<?>> map) {
		public ControllerRegistrar add(AnimationController<? extends GeoAnimatable> c) { map.put(c.name, c); return this; }
	}
}
