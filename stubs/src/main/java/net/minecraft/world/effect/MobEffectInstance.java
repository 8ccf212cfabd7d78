// Stand-in for Minecraft 1.21.1's MobEffectInstance: an effect with duration and amplifier, saved as NBT.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private final int amplifier;
    private int duration;

    static {
        MobEffects.bootstrap(BuiltInRegistries.MOB_EFFECT);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Holder<MobEffect> getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }
    public boolean tick() { return duration == -1 || --duration > 0; }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", BuiltInRegistries.MOB_EFFECT.getKey(effect.value()).toString());
        tag.putByte("amplifier", (byte) amplifier);
        tag.putInt("duration", duration);
        return tag;
    }

    public static MobEffectInstance load(CompoundTag tag) {
        MobEffect effect = BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.tryParse(tag.getString("id")));
        return effect == null ? null : new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect), tag.getInt("duration"), tag.getByte("amplifier"));
    }
}
