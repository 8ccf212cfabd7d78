// Stand-in for GeckoLib 4's Animation: a clip and its ticks.
package software.bernie.geckolib.animation;

public record Animation(String name, double length) {
	public enum LoopType { PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP }
}
