// Stand-in for Minecraft 1.21.1's GoalSelector: runs goals by priority and flags.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final Map<Goal, Integer> goals = new LinkedHashMap<>();
	private final Map<Goal.Flag, Goal> locked = new EnumMap<>(Goal.Flag.class);
	private final Set<Goal> on = new HashSet<>();
	public void addGoal(int p, Goal g) { goals.put(g, p); }
	public void tickRunningGoals(boolean all) { for (Goal g : goals.keySet()) if (on.contains(g) && (all || g.requiresUpdateEveryTick())) g.tick(); }
	private void stop(Goal g) { if (on.remove(g)) g.stop(); }

	public void tick() {
		for (Goal g : goals.keySet()) if (on.contains(g) && !g.canContinueToUse()) stop(g);
		locked.values().retainAll(on);
		goals.forEach((g, p) -> {
			// Ignores Minecraft's disabled flags and isInterruptable, so a better-priority goal
			// can always displace one holding a flag.
			if (on.contains(g) || !g.getFlags().stream().allMatch(f -> !locked.containsKey(f) || goals.get(locked.get(f)) > p) || !g.canUse()) return;
			for (Goal.Flag f : g.getFlags()) { Goal o = locked.put(f, g); if (o != null) stop(o); }
			on.add(g);
			g.start();
		});
		tickRunningGoals(true);
	}
}
