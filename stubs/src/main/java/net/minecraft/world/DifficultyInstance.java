// Stand-in for Minecraft 1.21.1's DifficultyInstance: the local difficulty; nothing here reads it.
package net.minecraft.world;

public class DifficultyInstance {}
