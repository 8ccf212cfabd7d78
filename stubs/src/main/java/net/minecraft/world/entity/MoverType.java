// Stand-in for Minecraft 1.21.1's MoverType: move causes.
package net.minecraft.world.entity;

public enum MoverType { SELF }
