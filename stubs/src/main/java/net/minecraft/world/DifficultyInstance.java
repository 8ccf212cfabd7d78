// Stand-in for Minecraft 1.21.1's DifficultyInstance: unread.
package net.minecraft.world;

public class DifficultyInstance {}
