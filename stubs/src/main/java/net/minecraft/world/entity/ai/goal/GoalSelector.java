// Stand-in for Minecraft 1.21.1's GoalSelector: runs the usable goals by priority, one per control flag.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final List<WrappedGoal> availableGoals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

    public void tick() {
        for (WrappedGoal w : availableGoals) if (w.running && !w.goal.canContinueToUse()) w.stop();
        lockedFlags.values().removeIf(w -> !w.running);
        for (WrappedGoal w : availableGoals) {
            if (w.running || !w.goal.getFlags().stream().allMatch(f -> !lockedFlags.containsKey(f) || lockedFlags.get(f).replaceableBy(w)) || !w.goal.canUse()) continue;
            for (Goal.Flag flag : w.goal.getFlags()) Optional.ofNullable(lockedFlags.put(flag, w)).ifPresent(WrappedGoal::stop);
            w.running = true;
            w.goal.start();
        }
        tickRunningGoals(true);
    }

    public void tickRunningGoals(boolean all) {
        for (WrappedGoal w : availableGoals) if (w.running && (all || w.goal.requiresUpdateEveryTick())) w.goal.tick();
    }

    private static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
        boolean replaceableBy(WrappedGoal other) { return goal.isInterruptable() && other.priority < priority; }

        void stop() {
            if (running) goal.stop();
            running = false;
        }
    }
}
