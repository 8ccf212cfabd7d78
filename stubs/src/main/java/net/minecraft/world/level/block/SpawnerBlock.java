// Stand-in for Minecraft 1.21.1's SpawnerBlock: spawner.
package net.minecraft.world.level.block;

public class SpawnerBlock extends Block {
	public SpawnerBlock(Properties p) { super(p); }
}
