// Stand-in for GeckoLib 4's GeoEntity: an animated entity; triggered animations reach its controllers at once (one JVM plays both sides).
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        getAnimatableInstanceCache().getManagerForId(((Entity) this).getId()).tryTriggerAnimation(controllerName, animName);
    }

    @Override
    default double getTick(Object entity) { return ((Entity) entity).tickCount; }
}
