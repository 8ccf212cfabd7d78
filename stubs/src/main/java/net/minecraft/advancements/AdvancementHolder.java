// Stand-in for Minecraft 1.21.1's AdvancementHolder: id and advancement.
package net.minecraft.advancements;

public record AdvancementHolder(net.minecraft.resources.ResourceLocation id, Advancement value) {}
