// Stand-in for Minecraft 1.21.1's LootItemCondition: a test on a loot context, with its registered type.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    LootItemConditionType getType();
}
