// Stand-in for Minecraft 1.21.1's CampfireBlock: smoke.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;

public class CampfireBlock {
	/**
	 * Adds one centred smoke particle, while the game randomises several.
	 */
	public static void makeParticles(Level l, BlockPos p, boolean s, boolean x) {
		l.addParticle(s ? ParticleTypes.CAMPFIRE_SIGNAL_SMOKE : ParticleTypes.CAMPFIRE_COSY_SMOKE, p.getX() + .5, p.getY() + .5, p.getZ() + .5, 0, .07, 0);
	}
}
