// Stand-in for Minecraft 1.21.1's Abilities: what a player may do in its game mode.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean invulnerable, flying, mayfly, instabuild, mayBuild = true;
}
