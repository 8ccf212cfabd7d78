// Stand-in for Minecraft 1.21.1's MoverType: what moves an entity.
package net.minecraft.world.entity;

public enum MoverType { SELF }
