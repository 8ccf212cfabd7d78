/*
 * Creates the graveyard soul particle type as a static object and registers that same instance, so
 * the field can be used directly.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.Graveyard;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TGParticles {
	public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(Registries.PARTICLE_TYPE, Graveyard.MOD_ID);

	public static final SimpleParticleType GRAVEYARD_SOUL_PARTICLE = new SimpleParticleType(false) {
	};

	static {
		PARTICLES.register("graveyard_soul", () -> GRAVEYARD_SOUL_PARTICLE);
	}

	private TGParticles() {
	}

	public static void init() {
	}
}
