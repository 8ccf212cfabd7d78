// Stand-in for Minecraft 1.21.1's SimpleParticleType: a particle.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) {}
}
