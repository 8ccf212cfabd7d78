package com.garnorio.graveyard.entities.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.RawAnimation;

/**
 * An ordered list of conditions, each with its animation: the controller it
 * builds plays the first animation whose condition holds, else the fallback.
 */
public final class AnimationTable {
	private static final int TRANSITION_TICKS = 4;
	/** Horizontal movement² per tick above which an entity counts as moving. */
	private static final double MOVING_SQ = 1.0E-4;

	private final List<BooleanSupplier> conditions = new ArrayList<>();
	private final List<RawAnimation> animations = new ArrayList<>();
	private RawAnimation fallback;

	private AnimationTable() {
	}

	public static AnimationTable create() {
		return new AnimationTable();
	}

	public AnimationTable when(BooleanSupplier condition, RawAnimation animation) {
		conditions.add(condition);
		animations.add(animation);
		return this;
	}

	public AnimationTable otherwise(RawAnimation animation) {
		fallback = animation;
		return this;
	}

	public <T extends GeoAnimatable> AnimationController<T> build(T animatable, String controllerName) {
		return new AnimationController<>(animatable, controllerName, TRANSITION_TICKS, state -> state.setAndContinue(pick()));
	}

	private RawAnimation pick() {
		for (int i = 0; i < conditions.size(); i++) {
			if (conditions.get(i).getAsBoolean()) {
				return animations.get(i);
			}
		}
		return fallback;
	}

	/** Whether the animated entity moved sideways since the last tick. */
	public static boolean isMoving(AnimationState<?> state) {
		if (!(state.getAnimatable() instanceof Entity entity)) {
			return false;
		}
		double dx = entity.getX() - entity.xo;
		double dz = entity.getZ() - entity.zo;
		return dx * dx + dz * dz > MOVING_SQ;
	}
}
