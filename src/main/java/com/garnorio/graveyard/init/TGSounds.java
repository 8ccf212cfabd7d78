/*
 * Registers the mod's sound events in a deferred register, one per name. Each event uses variable
 * range, so how far it can be heard follows the volume it is played at. Every field holds a holder
 * whose event is created only when the registry runs.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.Graveyard;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TGSounds {
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, Graveyard.MOD_ID);

	/**
	 * Sounds shared by the corvid species.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CORVID_DEATH = sound("corvid_death");
	public static final DeferredHolder<SoundEvent, SoundEvent> CORVID_FLY = sound("corvid_fly");
	public static final DeferredHolder<SoundEvent, SoundEvent> CORVID_HURT = sound("corvid_hurt");
	public static final DeferredHolder<SoundEvent, SoundEvent> CORVID_LAND = sound("corvid_land");
	public static final DeferredHolder<SoundEvent, SoundEvent> CORVID_TAKEOFF = sound("corvid_takeoff");
	/**
	 * Species-specific ambient and alarm calls.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CROW_ALARM = sound("crow_alarm");
	public static final DeferredHolder<SoundEvent, SoundEvent> CROW_AMBIENT = sound("crow_ambient");
	public static final DeferredHolder<SoundEvent, SoundEvent> MAGPIE_AMBIENT = sound("magpie_ambient");
	public static final DeferredHolder<SoundEvent, SoundEvent> RAVEN_AMBIENT = sound("raven_ambient");
	/**
	 * Ghouling sounds.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GHOULING_ATTACK = sound("ghouling_attack");
	public static final DeferredHolder<SoundEvent, SoundEvent> GHOULING_SOUL_DRAW = sound("ghouling_soul_draw");
	/**
	 * Tormented villager sounds.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TORMENTED_VILLAGER_BREAKDOWN = sound("tormented_villager_breakdown");
	public static final DeferredHolder<SoundEvent, SoundEvent> TORMENTED_VILLAGER_CRYING = sound("tormented_villager_crying");
	public static final DeferredHolder<SoundEvent, SoundEvent> TORMENTED_VILLAGER_GLITCH = sound("tormented_villager_glitch");
	public static final DeferredHolder<SoundEvent, SoundEvent> TORMENTED_VILLAGER_IDLE = sound("tormented_villager_idle");
	public static final DeferredHolder<SoundEvent, SoundEvent> TORMENTED_VILLAGER_LOST = sound("tormented_villager_lost");
	public static final DeferredHolder<SoundEvent, SoundEvent> TORMENTED_VILLAGER_RAGE = sound("tormented_villager_rage");
	public static final DeferredHolder<SoundEvent, SoundEvent> TORMENTED_VILLAGER_REDEMPTION = sound("tormented_villager_redemption");
	public static final DeferredHolder<SoundEvent, SoundEvent> TORMENTED_VILLAGER_SPAWN = sound("tormented_villager_spawn");

	private TGSounds() {
	}

	private static DeferredHolder<SoundEvent, SoundEvent> sound(String name) {
		// The event's id is the mod namespace plus the registry name, so the holder id and the
		// sound location always match.
		return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(Graveyard.id(name)));
	}

	/**
	 * Empty; calling it loads the class so every sound is queued for registration.
	 */
	public static void init() {
	}
}
