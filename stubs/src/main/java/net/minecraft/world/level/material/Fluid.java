// Stand-in for Minecraft 1.21.1's Fluid: a fluid.
package net.minecraft.world.level.material;

public class Fluid {}
