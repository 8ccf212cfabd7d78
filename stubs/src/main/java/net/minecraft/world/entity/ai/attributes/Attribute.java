// Stand-in for Minecraft 1.21.1's Attribute: default value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(double getDefaultValue) {}
