// Stand-in for Minecraft 1.21.1's GrassBlock: grass.
package net.minecraft.world.level.block;

public class GrassBlock extends Block {
	public GrassBlock(Properties p) { super(p); }
}
