// Stand-in for GeckoLib 4's AnimationProcessor: queued clips.
package software.bernie.geckolib.animation;

public class AnimationProcessor {
	public record QueuedAnimation(Animation animation, Animation.LoopType loopType) {}
}
