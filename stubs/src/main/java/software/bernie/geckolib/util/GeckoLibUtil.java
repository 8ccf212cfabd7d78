// Stand-in for GeckoLib 4's GeckoLibUtil: makes caches.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;

public class GeckoLibUtil {
	public static AnimatableInstanceCache createInstanceCache(software.bernie.geckolib.animatable.GeoAnimatable a) { return new AnimatableInstanceCache(a); }
}
