// Stand-in for GeckoLib 4's AnimationController: plays clips.
package software.bernie.geckolib.animation;

import java.util.*;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.Animation.LoopType;

public class AnimationController<T extends GeoAnimatable> {
	static Map<String, Double> lengths;
	final String name;
	final AnimationStateHandler<T> handler;
	final Map<String, RawAnimation> triggers = new HashMap<>();
	Double tickOffset;
	AnimationProcessor.QueuedAnimation current;
	RawAnimation currentRaw, triggered;
	State state = State.STOPPED;
	public AnimationController(T a, String name, int transitionTicks, AnimationStateHandler<T> h) { this.name = name; handler = h; }
	/**
	 * Ignores the ticks, which GeckoLib uses to blend into the next clip.
	 */
	public AnimationController<T> transitionLength(int ticks) { return this; }
	public AnimationProcessor.QueuedAnimation getCurrentAnimation() { return current; }
	public State getAnimationState() { return state; }
	public AnimationController<T> triggerableAnim(String n, RawAnimation a) { triggers.put(n, a); return this; }
	public void tryTriggerAnimation(String n) { if (triggers.containsKey(n)) { triggered = triggers.get(n); currentRaw = null; } }

	public void setAnimation(RawAnimation a) {
		if (a == null) { current = null; currentRaw = null; state = State.STOPPED; }
		else if (!a.equals(currentRaw)) {
			// Only the first stage plays, while GeckoLib plays every stage in turn.
			var s = a.getAnimationStages().get(0);
			current = new AnimationProcessor.QueuedAnimation(new Animation(s.animationName(), lengthOf(s.animationName())), s.loopType());
			currentRaw = a;
			state = State.RUNNING;
			tickOffset = null;
		}
	}

	protected PlayState handleAnimationState(AnimationState<T> s) {
		if (triggered == null) return handler.handle(s);
		setAnimation(triggered);
		return PlayState.CONTINUE;
	}

	public void process(AnimationState<T> s, double tick) {
		s.controller = this;
		if (handleAnimationState(s) == PlayState.STOP) setAnimation(null);
		if (current == null || state == State.STOPPED || adjustTick(tick) < current.animation().length() || current.loopType() == LoopType.LOOP) return;
		state = current.loopType() == LoopType.HOLD_ON_LAST_FRAME ? State.PAUSED : State.STOPPED;
		if (state == State.STOPPED) triggered = null;
	}

	protected double adjustTick(double tick) { if (tickOffset == null) tickOffset = tick; return Math.max(tick - tickOffset, 0); }

	static synchronized double lengthOf(String clip) {
		if (lengths == null) try {
			lengths = new HashMap<>();
			for (var r : net.minecraft.client.Minecraft.getInstance().getResourceManager().listResources("animations", id -> true).values())
				com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(r.path())).getAsJsonObject().getAsJsonObject("animations").asMap().forEach((k, v) -> {
					if (v.getAsJsonObject().get("animation_length") instanceof com.google.gson.JsonPrimitive l) lengths.put(k, l.getAsDouble() * 20);
				});
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		return lengths.getOrDefault(clip, Double.MAX_VALUE);
	}

	public enum State { RUNNING, PAUSED, STOPPED }
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> s);
	}
}
