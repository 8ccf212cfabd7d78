// Stand-in for GeckoLib 4's AnimationState: a handler's view.
package software.bernie.geckolib.animation;

public class AnimationState<T extends software.bernie.geckolib.animatable.GeoAnimatable> {
	final T animatable;
	AnimationController<T> controller;
	/**
	 * Keeps only the animatable; GeckoLib keeps the rest too.
	 */
	public AnimationState(T a, float limbSwing, float limbSwingAmount, float t, boolean moving) { animatable = a; }
	public T getAnimatable() { return animatable; }
	public AnimationController<T> getController() { return controller; }
	public PlayState setAndContinue(RawAnimation a) { controller.setAnimation(a); return PlayState.CONTINUE; }
}
