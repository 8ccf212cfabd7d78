// Stand-in for Minecraft 1.21.1's CampfireBlock: smoke particles.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;

public class CampfireBlock {
    public static void makeParticles(Level l, BlockPos p, boolean signal, boolean extra) {
        l.addAlwaysVisibleParticle(signal ? ParticleTypes.CAMPFIRE_SIGNAL_SMOKE : ParticleTypes.CAMPFIRE_COSY_SMOKE, true, p.getX() + .5, p.getY() + .5, p.getZ() + .5, 0, .07, 0);
        if (extra) l.addParticle(ParticleTypes.SMOKE, p.getX() + .5, p.getY() + .4, p.getZ() + .5, 0, .005, 0);
    }
}
