// Stand-in for Minecraft 1.21.1's LightLayer: sky or block light.
package net.minecraft.world.level;

public enum LightLayer { SKY, BLOCK }
