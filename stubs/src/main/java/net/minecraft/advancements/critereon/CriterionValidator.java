// Stand-in for Minecraft 1.21.1's CriterionValidator: no checks.
package net.minecraft.advancements.critereon;

public class CriterionValidator {}
