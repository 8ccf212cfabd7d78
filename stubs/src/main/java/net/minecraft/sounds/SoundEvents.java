// Stand-in for Minecraft 1.21.1's SoundEvents: the vanilla sounds the code plays, registered on first use of the class.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final Holder.Reference<SoundEvent> SOUL_ESCAPE = Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, id("particle.soul_escape"), SoundEvent.createVariableRangeEvent(id("particle.soul_escape")));
    public static final SoundEvent FIRE_EXTINGUISH = register("block.fire.extinguish");
    public static final SoundEvent GENERIC_SMALL_FALL = register("entity.generic.small_fall");
    public static final SoundEvent FLINTANDSTEEL_USE = register("item.flintandsteel.use");
    public static final SoundEvent FIRECHARGE_USE = register("item.firecharge.use");
    public static final SoundEvent CAMPFIRE_CRACKLE = register("block.campfire.crackle");
    public static final SoundEvent ITEM_PICKUP = register("entity.item.pickup");
    public static final SoundEvent BELL_BLOCK = register("block.bell.use");
    public static final SoundEvent AXE_STRIP = register("item.axe.strip");

    private SoundEvents() {
    }

    private static ResourceLocation id(String name) { return ResourceLocation.withDefaultNamespace(name); }

    private static SoundEvent register(String name) { return Registry.register(BuiltInRegistries.SOUND_EVENT, id(name), SoundEvent.createVariableRangeEvent(id(name))); }
}
