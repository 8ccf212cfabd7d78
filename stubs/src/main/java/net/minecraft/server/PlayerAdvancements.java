// Stand-in for Minecraft 1.21.1's PlayerAdvancements: one player's progress; listens to the triggers of unmet criteria.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;

public class PlayerAdvancements {
    private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(ServerAdvancementManager manager) {
        for (AdvancementHolder holder : manager.getAllAdvancements())
            holder.value().criteria().forEach((name, criterion) -> listen(holder, name, criterion, true));
    }

    private <T extends CriterionTriggerInstance> void listen(AdvancementHolder holder, String name, Criterion<T> criterion, boolean add) {
        if (criterion.trigger() == null) return;
        CriterionTrigger.Listener<T> listener = new CriterionTrigger.Listener<>(criterion.triggerInstance(), holder, name);
        if (add) criterion.trigger().addPlayerListener(this, listener);
        else criterion.trigger().removePlayerListener(this, listener);
    }

    public AdvancementProgress getOrStartProgress(AdvancementHolder holder) {
        return progress.computeIfAbsent(holder, h -> new AdvancementProgress(h.value()));
    }

    public boolean award(AdvancementHolder holder, String criterion) {
        if (!getOrStartProgress(holder).grantProgress(criterion)) return false;
        Criterion<?> c = holder.value().criteria().get(criterion);
        if (c != null) listen(holder, criterion, c, false);
        return true;
    }

}
