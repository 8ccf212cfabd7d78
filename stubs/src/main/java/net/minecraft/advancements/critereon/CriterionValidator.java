// Stand-in for Minecraft 1.21.1's CriterionValidator: collects problems found in criteria (none are checked here).
package net.minecraft.advancements.critereon;

public class CriterionValidator {
}
