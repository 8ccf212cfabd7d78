// Stand-in for Minecraft 1.21.1's LootItemCondition: a test.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.*;
import net.minecraft.world.level.storage.loot.*;

public interface LootItemCondition extends Predicate<LootContext> {
	LootItemConditionType getType();
}
