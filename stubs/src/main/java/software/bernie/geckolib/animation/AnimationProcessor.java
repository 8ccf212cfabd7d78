// Stand-in for GeckoLib 4's AnimationProcessor: holds the queued-clip record the controllers play.
package software.bernie.geckolib.animation;

public final class AnimationProcessor {
    private AnimationProcessor() {}

    public record QueuedAnimation(Animation animation, Animation.LoopType loopType) {}
}
