// Stand-in for Minecraft 1.21.1's LightLayer: sky.
package net.minecraft.world.level;

public enum LightLayer { SKY }
