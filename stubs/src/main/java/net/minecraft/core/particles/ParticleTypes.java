// Stand-in for Minecraft 1.21.1's ParticleTypes: particles.
package net.minecraft.core.particles;

public class ParticleTypes {
	/**
	 * None registered here, unlike Minecraft.
	 */
	public static final SimpleParticleType SOUL = p(), WHITE_ASH = p(), SMOKE = p(), LAVA = p(), LARGE_SMOKE = p(), ASH = p(), CAMPFIRE_COSY_SMOKE = p(), CAMPFIRE_SIGNAL_SMOKE = p();
	private static SimpleParticleType p() { return new SimpleParticleType(false); }
}
