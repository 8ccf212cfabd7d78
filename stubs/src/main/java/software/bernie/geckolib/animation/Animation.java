// Stand-in for GeckoLib 4's Animation: a named clip, its length in ticks and how it loops.
package software.bernie.geckolib.animation;

public record Animation(String name, double length, LoopType loopType) {
    public enum LoopType { PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP }
}
