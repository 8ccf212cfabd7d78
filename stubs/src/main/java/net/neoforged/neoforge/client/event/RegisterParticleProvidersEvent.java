// Stand-in for NeoForge's RegisterParticleProvidersEvent: makes providers.
package net.neoforged.neoforge.client.event;

public class RegisterParticleProvidersEvent extends net.neoforged.bus.api.Event {
	/**
	 * Passes null where NeoForge passes sprites.
	 */
	public void registerSpriteSet(net.minecraft.core.particles.ParticleType<?> t, java.util.function.Function<Object, ?> provider) { provider.apply(null); }
}
