// Stand-in for Minecraft 1.21.1's EntityEvent: ids of entity events sent to clients.
package net.minecraft.world.entity;

public interface EntityEvent {
    byte DEATH = 3, POOF = 60;
}
