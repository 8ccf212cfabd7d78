// Stand-in for Minecraft 1.21.1's AdvancementHolder: an advancement and id.
package net.minecraft.advancements;

public record AdvancementHolder(net.minecraft.resources.ResourceLocation id, Advancement value) {}
