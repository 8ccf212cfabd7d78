// Stand-in for Minecraft 1.21.1's MobEffects: vanilla effects.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class MobEffects {
	/**
	 * Only speed is defined here, unlike Minecraft's full set.
	 */
	public static final Holder<MobEffect> MOVEMENT_SPEED = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace("speed"), new MobEffect());
	public static Holder<MobEffect> bootstrap(Registry<MobEffect> r) { return MOVEMENT_SPEED; }
}
