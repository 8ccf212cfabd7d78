// Stand-in for Minecraft 1.21.1's CriterionValidator: checks nothing.
package net.minecraft.advancements.critereon;

public class CriterionValidator {}
