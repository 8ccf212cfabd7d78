// Stand-in for GeckoLib 4's AnimatableManager: controllers by name.
package software.bernie.geckolib.animation;

import java.util.*;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    final Map<String, AnimationController<T>> controllers = new HashMap<>();

    public AnimatableManager(GeoAnimatable a) { a.registerControllers(new ControllerRegistrar((Map) controllers)); }
    public Map<String, AnimationController<T>> getAnimationControllers() { return controllers; }

    public record ControllerRegistrar(Map<String, AnimationController<?>> map) {
        public ControllerRegistrar add(AnimationController<? extends GeoAnimatable> c) { map.put(c.name, c); return this; }
    }
}
