/*
 * Registers the mod's custom advancement criterion triggers and provides helpers to fire them.
 * Each Trigger is created once, and the register entry's supplier returns that same object, so the
 * static field and the registry entry are one instance. A Trigger keeps the listeners the game
 * adds and removes for each player's advancement tracker, and its trigger method runs them.
 * triggerNearby fires a trigger for players within a radius. grantNextStep awards numbered
 * criteria of a staged advancement one at a time.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.Graveyard;
import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.critereon.CriterionValidator;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TGAdvancements {
	public static final DeferredRegister<CriterionTrigger<?>> TRIGGERS = DeferredRegister.create(Registries.TRIGGER_TYPE, Graveyard.MOD_ID);

	public static final ResourceLocation REDEEM_TEN_ADVANCEMENT = Graveyard.id("redeem_ten_tormented_villagers");

	public static final Trigger IGNITE_SMOLDERING = trigger("ignite_smoldering");
	public static final Trigger EXTINGUISH_SMOLDERING = trigger("extinguish_smoldering");
	public static final Trigger MAGPIE_LOOT = trigger("magpie_loot");
	public static final Trigger RAVEN_ON_GRAVESTONE = trigger("raven_on_gravestone");
	public static final Trigger REDEEM_TORMENTED_VILLAGER = trigger("redeem_tormented_villager");
	public static final Trigger TORMENTED_VILLAGER_DAWN = trigger("tormented_villager_dawn");

	private TGAdvancements() {
	}

	/**
	 * The instance is built before registration, so code can use the field without going through a
	 * registry holder.
	 */
	private static Trigger trigger(String name) {
		Trigger trigger = new Trigger();
		TRIGGERS.register(name, () -> trigger);
		return trigger;
	}

	/**
	 * Empty on purpose: calling it loads the class, which runs the static initializers that
	 * register the triggers.
	 */
	public static void init() {
	}

	public static void triggerNearby(ServerLevel world, Vec3 position, double range, Trigger trigger) {
		// Squared distances are compared so no square root is needed; a range of 4 admits players
		// whose squared distance is at most 16.
		for (ServerPlayer player : world.getPlayers(p -> p.distanceToSqr(position) <= range * range)) {
			trigger.trigger(player);
		}
	}

	/** Grants criterion "step_N" for the lowest N in 1..steps not yet done. */
	public static void grantNextStep(ServerPlayer player, ResourceLocation advancement, int steps) {
		AdvancementHolder holder = player.server.getAdvancements().get(advancement);
		// If the advancement id is not loaded, nothing is granted.
		if (holder == null) return;
		Set<String> remaining = new HashSet<>();
		player.getAdvancements().getOrStartProgress(holder).getRemainingCriteria().forEach(remaining::add);
		// Example: with steps 10 and step_1 to step_3 done, only step_4 is awarded; once every
		// step is done, nothing happens.
		for (int step = 1; step <= steps; step++) {
			if (remaining.contains("step_" + step)) {
				player.getAdvancements().award(holder, "step_" + step);
				return;
			}
		}
	}

	/** A criterion without conditions, met whenever {@link #trigger} fires for the player. */
	public static final class Trigger implements CriterionTrigger<Trigger.Instance> {
		/**
		 * Keyed by each player's advancement tracker, each holding the listeners registered for
		 * this trigger.
		 */
		private final Map<PlayerAdvancements, Set<Listener<Instance>>> listeners = new HashMap<>();

		@Override
		public void addPlayerListener(PlayerAdvancements advancements, Listener<Instance> listener) {
			listeners.computeIfAbsent(advancements, a -> new HashSet<>()).add(listener);
		}

		@Override
		public void removePlayerListener(PlayerAdvancements advancements, Listener<Instance> listener) {
			Set<Listener<Instance>> set = listeners.get(advancements);
			// Drops the map entry once its set is empty, so departed players do not leave empty
			// sets behind.
			if (set != null && set.remove(listener) && set.isEmpty()) listeners.remove(advancements);
		}

		@Override
		public void removePlayerListeners(PlayerAdvancements advancements) {
			listeners.remove(advancements);
		}

		@Override
		public Codec<Instance> codec() {
			return Instance.CODEC;
		}

		public void trigger(ServerPlayer player) {
			PlayerAdvancements advancements = player.getAdvancements();
			Set<Listener<Instance>> set = listeners.get(advancements);
			// Runs over a copy because a listener whose criterion completes is removed through
			// removePlayerListener during the run, which would break iteration over the live set.
			if (set != null) List.copyOf(set).forEach(listener -> listener.run(advancements));
		}

		public record Instance() implements CriterionTriggerInstance {
			/**
			 * The unit codec decodes any input to this one value, so the criterion needs no
			 * conditions in its definition.
			 */
			static final Codec<Instance> CODEC = Codec.unit(new Instance());

			@Override
			public void validate(CriterionValidator validator) {
			}
		}
	}
}
