// Stand-in for Minecraft 1.21.1's UseAnim: the pose shown while an item is used.
package net.minecraft.world.item;

public enum UseAnim { NONE, SPEAR }
