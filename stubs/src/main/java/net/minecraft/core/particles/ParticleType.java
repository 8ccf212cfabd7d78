// Stand-in for Minecraft 1.21.1's ParticleType: a kind of particle.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {}
