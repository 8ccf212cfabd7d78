// Stand-in for Minecraft 1.21.1's LevelAccessor: a world.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {}
