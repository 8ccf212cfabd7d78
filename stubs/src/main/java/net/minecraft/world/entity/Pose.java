// Stand-in for Minecraft 1.21.1's Pose: poses.
package net.minecraft.world.entity;

public enum Pose { STANDING }
