// Stand-in for Minecraft 1.21.1's Blocks: the vanilla blocks used here, registered as the class loads.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().air().noCollission().replaceable()));
    public static final Block STONE = register("stone", new Block(Properties.of()));
    public static final Block GRASS_BLOCK = register("grass_block", new GrassBlock(Properties.of()));
    public static final Block FARMLAND = register("farmland", new Block(Properties.of()));
    public static final Block GRAVEL = register("gravel", new Block(Properties.of()));
    public static final Block LECTERN = register("lectern", new Block(Properties.of()));
    public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.of()));
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(Properties.of()));
    public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", new RotatedPillarBlock(Properties.of()));
    public static final Block COBWEB = register("cobweb", new WebBlock(Properties.of().noCollission()));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().noCollission().replaceable()));
    public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA, Properties.of().noCollission().replaceable().lightLevel(s -> 15)));
    public static final Block FIRE = register("fire", new Block(Properties.of().noCollission().replaceable().lightLevel(s -> 15)));
    public static final Block LIGHT = register("light", new LightBlock(Properties.of().noCollission().replaceable()));
    public static final Block SPAWNER = register("spawner", new SpawnerBlock(Properties.of().noOcclusion()));
    public static final Block JIGSAW = register("jigsaw", new Block(Properties.of()));
    public static final Block BELL = register("bell", new BellBlock(Properties.of().noOcclusion()));
    public static final Block IRON_BARS = register("iron_bars", new IronBarsBlock(Properties.of().noOcclusion()));
    public static final Block IRON_DOOR = register("iron_door", new DoorBlock(BlockSetType.IRON, Properties.of().noOcclusion()));
    public static final Block OAK_SIGN = register("oak_sign", new StandingSignBlock(Properties.of().noCollission()));

    private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block); }
}
