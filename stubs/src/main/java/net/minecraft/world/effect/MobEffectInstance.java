// Stand-in for Minecraft 1.21.1's MobEffectInstance: effect with a duration.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import static net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT;

public class MobEffectInstance {
	static { MobEffects.bootstrap(MOB_EFFECT); }
	private final Holder<MobEffect> effect;
	private int duration;
	public MobEffectInstance(Holder<MobEffect> e, int d) { effect = e; duration = d; }
	public Holder<MobEffect> getEffect() { return effect; }
	public boolean tick() { return duration == -1 || --duration > 0; }
	/**
	 * Amplifier and the other effect flags are neither kept nor read, unlike Minecraft.
	 */
	public static MobEffectInstance load(CompoundTag t) { MobEffect e = MOB_EFFECT.get(ResourceLocation.tryParse(t.getString("id"))); return e == null ? null : new MobEffectInstance(MOB_EFFECT.wrapAsHolder(e), t.getInt("duration")); }
}
