// Stand-in for Minecraft 1.21.1's DefaultAttributes: the attribute supplier of each living entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public final class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.PLAYER, Player.createAttributes().build()));

    private DefaultAttributes() {}

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) { return SUPPLIERS.getOrDefault(type, LivingEntity.createLivingAttributes().build()); }
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
