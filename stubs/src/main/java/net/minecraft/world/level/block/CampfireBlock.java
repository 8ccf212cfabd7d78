// Stand-in for Minecraft 1.21.1's CampfireBlock: only its smoke particles are used here.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class CampfireBlock {
    public static void makeParticles(Level level, BlockPos pos, boolean signalFire, boolean spawnExtraSmoke) {
        RandomSource r = level.getRandom();
        level.addAlwaysVisibleParticle(signalFire ? ParticleTypes.CAMPFIRE_SIGNAL_SMOKE : ParticleTypes.CAMPFIRE_COSY_SMOKE, true,
                pos.getX() + 0.5 + r.nextDouble() / 3 * (r.nextBoolean() ? 1 : -1), pos.getY() + r.nextDouble() + r.nextDouble(),
                pos.getZ() + 0.5 + r.nextDouble() / 3 * (r.nextBoolean() ? 1 : -1), 0, 0.07, 0);
        if (spawnExtraSmoke) level.addParticle(ParticleTypes.SMOKE, pos.getX() + 0.5, pos.getY() + 0.4, pos.getZ() + 0.5, 0, 0.005, 0);
    }
}
