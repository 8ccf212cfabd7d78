// Stand-in for GeckoLib 4's GeoEntity: triggers at once.
package software.bernie.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
	default void triggerAnim(String controller, String anim) { getAnimatableInstanceCache().getManagerForId(((net.minecraft.world.entity.Entity) this).getId()).getAnimationControllers().get(controller).tryTriggerAnimation(anim); }
}
