// Stand-in for Minecraft 1.21.1's ParticleOptions: a particle.
package net.minecraft.core.particles;

public interface ParticleOptions {}
