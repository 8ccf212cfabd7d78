// Stand-in for Minecraft 1.21.1's TooltipFlag: unread.
package net.minecraft.world.item;

public interface TooltipFlag {}
