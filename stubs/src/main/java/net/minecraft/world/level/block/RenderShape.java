// Stand-in for Minecraft 1.21.1's RenderShape: how drawn.
package net.minecraft.world.level.block;

public enum RenderShape { MODEL }
