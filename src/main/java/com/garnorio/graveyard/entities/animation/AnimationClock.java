package com.garnorio.graveyard.entities.animation;

import java.util.function.ToDoubleFunction;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

/** Controllers whose first clip can start part way in, where the server already is. */
public final class AnimationClock {
	private AnimationClock() {
	}

	/**
	 * A controller that, when nothing plays yet and {@code offset} gives a positive tick count, starts
	 * {@code clipName} that many ticks in; otherwise {@code handler} picks the animation.
	 */
	public static <T extends GeoAnimatable> AnimationController<T> controller(T animatable, String name, int transitionTicks,
			AnimationController.AnimationStateHandler<T> handler, String clipName, ToDoubleFunction<GeoAnimatable> offset) {
		return new AnimationController<>(animatable, name, transitionTicks, handler) {
			private double skipped;

			@Override
			protected PlayState handleAnimationState(AnimationState<T> state) {
				if (getCurrentAnimation() == null) {
					skipped = offset.applyAsDouble(animatable);
					if (skipped > 0) {
						setAnimation(RawAnimation.begin().thenPlayAndHold(clipName));
						return PlayState.CONTINUE;
					}
				}
				return super.handleAnimationState(state);
			}

			@Override
			protected double adjustTick(double tick) {
				double adjusted = super.adjustTick(tick);
				boolean inClip = getCurrentAnimation() != null && clipName.equals(getCurrentAnimation().animation().name());
				return inClip ? adjusted + skipped : adjusted;
			}
		};
	}
}
