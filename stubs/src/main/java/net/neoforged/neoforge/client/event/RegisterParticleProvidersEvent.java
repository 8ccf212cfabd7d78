// Stand-in for NeoForge's RegisterParticleProvidersEvent: hands particle providers to the client's particle engine.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.*;
import net.neoforged.bus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
    private final ParticleEngine engine;

    public RegisterParticleProvidersEvent(ParticleEngine engine) { this.engine = engine; }

    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        engine.register(type, registration);
    }
}
