// Stand-in for Minecraft 1.21.1's AdvancementProgress: which criteria of an advancement a player has met.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
    private final List<List<String>> requirements;
    private final Set<String> done = new LinkedHashSet<>();

    public AdvancementProgress(Advancement advancement) { this.requirements = advancement.requirements(); }

    public boolean grantProgress(String criterion) {
        return requirements.stream().anyMatch(g -> g.contains(criterion)) && done.add(criterion);
    }

    public boolean isDone() { return !requirements.isEmpty() && requirements.stream().allMatch(g -> g.stream().anyMatch(done::contains)); }

    public Iterable<String> getRemainingCriteria() {
        return requirements.stream().flatMap(List::stream).filter(c -> !done.contains(c)).toList();
    }

    public Iterable<String> getCompletedCriteria() { return List.copyOf(done); }
}
