// Stand-in for Minecraft 1.21.1's Criterion: a trigger.
package net.minecraft.advancements;

public record Criterion<T extends CriterionTriggerInstance>(CriterionTrigger<T> trigger, T triggerInstance) {}
