// Stand-in for Minecraft 1.21.1's Attributes: vanilla attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Attributes {
	/**
	 * Holds defaults only, whereas Minecraft's ranged attributes also clamp values to a minimum
	 * and maximum.
	 */
	public static final Holder<Attribute> ATTACK_DAMAGE = of("attack_damage", 2), FLYING_SPEED = of("flying_speed", .4), FOLLOW_RANGE = of("follow_range", 32),
			JUMP_STRENGTH = of("jump_strength", .42), MAX_HEALTH = of("max_health", 20), MOVEMENT_SPEED = of("movement_speed", .7);

	private static Holder<Attribute> of(String n, double d) { return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.withDefaultNamespace("generic." + n), new Attribute(d)); }
}
