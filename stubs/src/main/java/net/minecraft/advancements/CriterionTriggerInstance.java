// Stand-in for Minecraft 1.21.1's CriterionTriggerInstance: the conditions of one criterion.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.CriterionValidator;

public interface CriterionTriggerInstance {
    void validate(CriterionValidator validator);
}
