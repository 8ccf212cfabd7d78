/*
 * A singleton loot condition that passes whenever the mod config's boolean entry under CONFIG_KEY
 * is true, ignoring the loot context entirely; a missing entry counts as true.
 */
package com.garnorio.graveyard.loot;

import com.garnorio.graveyard.Graveyard;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;

public class PagesInLootCondition implements LootItemCondition {
    public static final String CONFIG_KEY = "chroniclePagesInLoot";
    public static final PagesInLootCondition INSTANCE = new PagesInLootCondition();
    /**
     * Left null until something assigns it; getType returns it as is.
     */
    public static LootItemConditionType TYPE;

    private PagesInLootCondition() {}

    @Override
    public LootItemConditionType getType() {
        return TYPE;
    }

    @Override
    public boolean test(LootContext lootContext) {
        return Graveyard.getConfig().booleanEntries.getOrDefault(CONFIG_KEY, true);
    }
}
