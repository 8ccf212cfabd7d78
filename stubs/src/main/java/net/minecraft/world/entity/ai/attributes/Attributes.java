// Stand-in for Minecraft 1.21.1's Attributes: the vanilla attributes, registered under their ids.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Attributes {
    public static final Holder<Attribute> ARMOR = register("armor", 0, 0, 30), ATTACK_DAMAGE = register("attack_damage", 2, 0, 2048),
            ATTACK_SPEED = register("attack_speed", 4, 0, 1024), FLYING_SPEED = register("flying_speed", 0.4, 0, 1024),
            FOLLOW_RANGE = register("follow_range", 32, 0, 2048), JUMP_STRENGTH = register("jump_strength", 0.42, 0, 32),
            MAX_HEALTH = register("max_health", 20, 1, 1024), MOVEMENT_SPEED = register("movement_speed", 0.7, 0, 1024);

    private Attributes() {}

    private static Holder<Attribute> register(String name, double defaultValue, double min, double max) {
        return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.withDefaultNamespace("generic." + name), new Attribute(defaultValue, min, max));
    }
}
