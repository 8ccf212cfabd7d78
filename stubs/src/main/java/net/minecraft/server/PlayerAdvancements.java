// Stand-in for Minecraft 1.21.1's PlayerAdvancements: progress.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;

public class PlayerAdvancements {
	Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();
	public PlayerAdvancements(ServerAdvancementManager m) {
		for (AdvancementHolder h : m.getAllAdvancements()) h.value().criteria().forEach((n, c) -> { if (c.trigger() != null) ((CriterionTrigger) c.trigger()).addPlayerListener(this, new CriterionTrigger.Listener(c.triggerInstance(), h, n)); });
	}
	public AdvancementProgress getOrStartProgress(AdvancementHolder h) { return progress.computeIfAbsent(h, k -> new AdvancementProgress(k.value())); }
	/**
	 * Only records the criterion; Minecraft also grants rewards and announces completion.
	 */
	public boolean award(AdvancementHolder h, String c) { return getOrStartProgress(h).grantProgress(c); }
}
