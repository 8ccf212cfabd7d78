// Stand-in for Minecraft 1.21.1's SoulParticle: the rising soul particle and its provider.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;

public class SoulParticle extends Particle {
    SoulParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        public Provider(SpriteSet sprites) {}

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            return new SoulParticle(level, x, y, z);
        }
    }
}
