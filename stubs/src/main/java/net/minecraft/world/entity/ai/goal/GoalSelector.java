// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.GoalSelector (not Mojang's code): runs goals
// by priority (lower number first); a goal starts when it can be used and every flag it needs is free or held by
// an interruptable goal of lower priority, which is then stopped.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    /**
     * Here goals are sorted and tried by priority, and the same goal added twice is kept twice;
     * vanilla keeps goals in a set in insertion order and does not add a repeated goal again.
     */
    public void m_25352_(int priority, Goal goal) {
        this.availableGoals.add(new WrappedGoal(priority, goal));
        this.availableGoals.sort((a, b) -> Integer.compare(a.priority, b.priority));
    }

    public void m_262460_(Predicate<Goal> filter) {
        for (WrappedGoal wrapped : List.copyOf(this.availableGoals)) {
            if (filter.test(wrapped.goal)) {
                if (wrapped.running) wrapped.stop();
                this.availableGoals.remove(wrapped);
            }
        }
        this.lockedFlags.values().removeIf(w -> !w.running);
    }

    public void m_25373_() {
        for (WrappedGoal wrapped : List.copyOf(this.availableGoals)) {
            if (wrapped.running && !wrapped.goal.m_8045_()) wrapped.stop();
        }
        this.lockedFlags.values().removeIf(w -> !w.running);
        for (WrappedGoal wrapped : List.copyOf(this.availableGoals)) {
            if (!wrapped.running && this.canReplaceAll(wrapped) && wrapped.goal.m_8036_()) {
                for (Goal.Flag flag : wrapped.goal.m_7684_()) {
                    WrappedGoal old = this.lockedFlags.get(flag);
                    if (old != null && old.running) old.stop();
                    this.lockedFlags.put(flag, wrapped);
                }
                wrapped.running = true;
                wrapped.goal.m_8056_();
            }
        }
        for (WrappedGoal wrapped : List.copyOf(this.availableGoals)) {
            if (wrapped.running) wrapped.goal.m_8037_();
        }
    }

    private boolean canReplaceAll(WrappedGoal goal) {
        for (Goal.Flag flag : goal.goal.m_7684_()) {
            WrappedGoal holder = this.lockedFlags.get(flag);
            if (holder != null && holder.running && !(holder.goal.m_6767_() && goal.priority < holder.priority)) return false;
        }
        return true;
    }

    private static final class WrappedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        void stop() {
            this.running = false;
            this.goal.m_8041_();
        }
    }
}
