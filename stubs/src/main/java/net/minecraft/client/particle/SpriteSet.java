// Stand-in for Minecraft 1.21.1's SpriteSet: the textures of a particle type; none are loaded here.
package net.minecraft.client.particle;

public interface SpriteSet {
}
