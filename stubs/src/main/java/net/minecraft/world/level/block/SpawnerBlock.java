// Stand-in for Minecraft 1.21.1's SpawnerBlock: the monster spawner block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpawnerBlock extends Block {
    public SpawnerBlock(BlockBehaviour.Properties properties) { super(properties); }
}
