// Stand-in for Minecraft 1.21.1's MobEffects: the vanilla effects, registered under their ids.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed"), MOVEMENT_SLOWDOWN = register("slowness"), REGENERATION = register("regeneration"),
            FIRE_RESISTANCE = register("fire_resistance"), WEAKNESS = register("weakness");

    static {
        for (String name : ("haste mining_fatigue strength instant_health instant_damage jump_boost nausea resistance water_breathing invisibility blindness night_vision hunger "
                + "poison wither health_boost absorption saturation glowing levitation luck unluck slow_falling conduit_power dolphins_grace bad_omen hero_of_the_village darkness").split(" "))
            register(name);
    }

    private MobEffects() {}

    public static Holder<MobEffect> bootstrap(Registry<MobEffect> registry) { return MOVEMENT_SPEED; }

    private static Holder<MobEffect> register(String name) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(name), new MobEffect()); }
}
