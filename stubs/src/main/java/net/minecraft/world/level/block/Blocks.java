// Stand-in for Minecraft 1.21.1's Blocks: blocks used.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class Blocks {
	/**
	 * Most blocks here are plain blocks without their game behaviour. Fire and water are plain
	 * replaceable blocks with no collision, so they neither spread nor flow.
	 */
	public static final Block AIR = g("air"), STONE = r("stone"), GRASS_BLOCK = r("grass_block", new GrassBlock(p())),
		FARMLAND = r("farmland"), GRAVEL = r("gravel"), LECTERN = r("lectern"), OAK_PLANKS = r("oak_planks"),
		OAK_LOG = r("oak_log", new RotatedPillarBlock(p())), STRIPPED_OAK_LOG = r("stripped_oak_log", new RotatedPillarBlock(p())),
		FIRE = g("fire"), LIGHT = r("light", new LightBlock(p().noCollission().replaceable())),
		SPAWNER = r("spawner", new SpawnerBlock(p().noOcclusion())), JIGSAW = r("jigsaw"),
		IRON_BARS = r("iron_bars", new IronBarsBlock(p().noOcclusion())), IRON_DOOR = r("iron_door", new DoorBlock(BlockSetType.IRON, p().noOcclusion())),
		COBWEB = r("cobweb", new Block(p().noCollission()) {
			protected void entityInside(BlockState s, Level l, BlockPos p, Entity e) { e.makeStuckInBlock(s, new Vec3(.25, .05, .25)); }
		}), WATER = g("water"), OAK_SIGN = r("oak_sign", new BaseEntityBlock(p().noCollission()) {
			public BlockEntity newBlockEntity(BlockPos p, BlockState s) { return new SignBlockEntity(p, s); }
		}), BELL = r("bell", new BaseEntityBlock(p().noOcclusion()) {
			public BlockEntity newBlockEntity(BlockPos p, BlockState s) { return new BellBlockEntity(p, s); }
			// Rings when hit on any face and plays no sound, where the game checks the hit side
			// against how the bell hangs.
			protected InteractionResult useWithoutItem(BlockState s, Level l, BlockPos p, Player pl, BlockHitResult h) {
				if (!l.isClientSide && l.getBlockEntity(p) instanceof BellBlockEntity b) b.onHit(h.getDirection());
				return InteractionResult.SUCCESS;
			}
		});
	static Properties p() { return Properties.of(); }
	static Block r(String n) { return r(n, new Block(p())); }
	static Block g(String n) { return r(n, new Block(p().noCollission().replaceable())); }
	static Block r(String n, Block b) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(n), b); }
}
