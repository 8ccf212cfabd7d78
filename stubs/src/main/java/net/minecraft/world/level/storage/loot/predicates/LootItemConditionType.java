// Stand-in for Minecraft 1.21.1's LootItemConditionType: a codec.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.*;

public record LootItemConditionType(MapCodec<? extends LootItemCondition> codec) {}
