// Stand-in for Minecraft 1.21.1's CriterionTriggerInstance: conditions.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
	void validate(net.minecraft.advancements.critereon.CriterionValidator v);
}
