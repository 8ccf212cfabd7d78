// Stand-in for Minecraft 1.21.1's DefaultAttributes: attributes per type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public final class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.PLAYER, Player.createAttributes().build()));
	/**
	 * An unregistered type gets plain living attributes here, where Minecraft's lookup gives null.
	 */
	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> t) { return SUPPLIERS.getOrDefault(t, LivingEntity.createLivingAttributes().build()); }
	public static void put(EntityType<? extends LivingEntity> t, AttributeSupplier s) { SUPPLIERS.put(t, s); }
}
