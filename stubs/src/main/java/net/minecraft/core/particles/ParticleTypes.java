// Stand-in for Minecraft 1.21.1's ParticleTypes: the vanilla particles the code spawns, registered on first use of the class.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final SimpleParticleType SOUL = register("soul");
    public static final SimpleParticleType WHITE_ASH = register("white_ash");
    public static final SimpleParticleType SMOKE = register("smoke");
    public static final SimpleParticleType LAVA = register("lava");
    public static final SimpleParticleType LARGE_SMOKE = register("large_smoke");
    public static final SimpleParticleType ASH = register("ash");
    public static final SimpleParticleType CAMPFIRE_COSY_SMOKE = register("campfire_cosy_smoke");
    public static final SimpleParticleType CAMPFIRE_SIGNAL_SMOKE = register("campfire_signal_smoke");

    private ParticleTypes() {
    }

    private static SimpleParticleType register(String name) {
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE, ResourceLocation.withDefaultNamespace(name), new SimpleParticleType(false));
    }
}
