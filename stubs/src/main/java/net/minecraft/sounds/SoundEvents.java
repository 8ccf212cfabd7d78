// Stand-in for Minecraft 1.21.1's SoundEvents: sounds.
package net.minecraft.sounds;

import net.minecraft.core.*;

public class SoundEvents {
	public static final Holder.Reference<SoundEvent> SOUL_ESCAPE = h("particle.soul_escape");
	public static final SoundEvent FIRE_EXTINGUISH = r("block.fire.extinguish"), GENERIC_SMALL_FALL = r("entity.generic.small_fall"), FLINTANDSTEEL_USE = r("item.flintandsteel.use"),
		FIRECHARGE_USE = r("item.firecharge.use"), CAMPFIRE_CRACKLE = r("block.campfire.crackle"), ITEM_PICKUP = r("entity.item.pickup");
	private static Holder.Reference<SoundEvent> h(String n) { var l = net.minecraft.resources.ResourceLocation.withDefaultNamespace(n); return Registry.registerForHolder(net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT, l, new SoundEvent(l)); }
	private static SoundEvent r(String n) { return h(n).value(); }
}
