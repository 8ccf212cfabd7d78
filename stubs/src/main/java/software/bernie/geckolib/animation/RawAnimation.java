// Stand-in for GeckoLib 4's RawAnimation: a sequence of clip stages, built with begin().then...
package software.bernie.geckolib.animation;

import java.util.*;

public final class RawAnimation {
    public record Stage(String animationName, Animation.LoopType loopType) {}

    private final List<Stage> stages = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        stages.add(new Stage(animationName, loopType));
        return this;
    }

    public RawAnimation thenPlay(String animationName) { return then(animationName, Animation.LoopType.PLAY_ONCE); }

    public RawAnimation thenLoop(String animationName) { return then(animationName, Animation.LoopType.LOOP); }

    public RawAnimation thenPlayAndHold(String animationName) { return then(animationName, Animation.LoopType.HOLD_ON_LAST_FRAME); }

    public List<Stage> getAnimationStages() { return stages; }

    @Override public boolean equals(Object o) { return o instanceof RawAnimation r && r.stages.equals(stages); }

    @Override public int hashCode() { return stages.hashCode(); }
}
