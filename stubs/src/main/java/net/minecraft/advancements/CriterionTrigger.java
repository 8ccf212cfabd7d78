// Stand-in for Minecraft 1.21.1's CriterionTrigger: a trigger.
package net.minecraft.advancements;

import net.minecraft.server.PlayerAdvancements;

/**
 * Lacks the game's default createCriterion method.
 */
public interface CriterionTrigger<T extends CriterionTriggerInstance> {
	void addPlayerListener(PlayerAdvancements a, Listener<T> l);
	void removePlayerListener(PlayerAdvancements a, Listener<T> l);
	void removePlayerListeners(PlayerAdvancements a);
	com.mojang.serialization.Codec<T> codec();
	record Listener<T extends CriterionTriggerInstance>(T trigger, AdvancementHolder advancement, String criterion) {
		public void run(PlayerAdvancements a) { a.award(advancement, criterion); }
	}
}
