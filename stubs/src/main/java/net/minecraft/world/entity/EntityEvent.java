// Stand-in for Minecraft 1.21.1's EntityEvent: event ids.
package net.minecraft.world.entity;

public interface EntityEvent { byte POOF = 60; }
