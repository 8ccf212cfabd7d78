// Stand-in for Minecraft 1.21.1's GoalSelector: runs the usable goals by priority and flags.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Map<Goal.Flag, Wrapped> locked = new EnumMap<>(Goal.Flag.class);
    private final List<Wrapped> goals = new ArrayList<>();

    public void addGoal(int p, Goal g) { goals.add(new Wrapped(p, g)); }
    public void tickRunningGoals(boolean all) { for (Wrapped w : goals) if (w.on && (all || w.goal.requiresUpdateEveryTick())) w.goal.tick(); }

    public void tick() {
        for (Wrapped w : goals) if (w.on && !w.goal.canContinueToUse()) w.stop();
        locked.values().removeIf(w -> !w.on);
        for (Wrapped w : goals) {
            if (w.on || !w.goal.getFlags().stream().allMatch(f -> !locked.containsKey(f) || locked.get(f).priority > w.priority) || !w.goal.canUse()) continue;
            for (Goal.Flag f : w.goal.getFlags()) Optional.ofNullable(locked.put(f, w)).ifPresent(Wrapped::stop);
            w.on = true;
            w.goal.start();
        }
        tickRunningGoals(true);
    }

    private static final class Wrapped {
        final int priority;
        final Goal goal;
        boolean on;

        Wrapped(int p, Goal g) { priority = p; goal = g; }
        void stop() { if (on) goal.stop(); on = false; }
    }
}
