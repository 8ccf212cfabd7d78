// Stand-in for GeckoLib 4's RawAnimation: clip stages.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animation.Animation.LoopType;

public record RawAnimation(java.util.List<Stage> getAnimationStages) {
	public record Stage(String animationName, LoopType loopType) {}
	public static RawAnimation begin() { return new RawAnimation(new java.util.ArrayList<>()); }
	public RawAnimation thenPlay(String n) { return then(n, LoopType.PLAY_ONCE); }
	public RawAnimation thenLoop(String n) { return then(n, LoopType.LOOP); }
	public RawAnimation thenPlayAndHold(String n) { return then(n, LoopType.HOLD_ON_LAST_FRAME); }
	public RawAnimation then(String n, LoopType l) { getAnimationStages.add(new Stage(n, l)); return this; }
}
