// Stand-in for Minecraft 1.21.1's AdvancementProgress: criteria met.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
	private final List<List<String>> req;
	private final Set<String> done = new LinkedHashSet<>();
	/**
	 * Here requirements come through the constructor, not through update as in the game.
	 */
	public AdvancementProgress(Advancement a) { req = a.requirements(); }
	public boolean grantProgress(String c) { return req.stream().anyMatch(g -> g.contains(c)) && done.add(c); }
	public boolean isDone() { return !req.isEmpty() && req.stream().allMatch(g -> g.stream().anyMatch(done::contains)); }
	public Iterable<String> getRemainingCriteria() { return req.stream().flatMap(List::stream).filter(c -> !done.contains(c)).toList(); }
	public Iterable<String> getCompletedCriteria() { return List.copyOf(done); }
}
