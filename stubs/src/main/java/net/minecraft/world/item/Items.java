// Stand-in for Minecraft 1.21.1's Items: the vanilla items used here, registered as the class loads.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;

public class Items {
    public static final Item AIR = register("air", new BlockItem(Blocks.AIR, new Item.Properties()));
    public static final Item GRASS_BLOCK = register("grass_block", new BlockItem(Blocks.GRASS_BLOCK, new Item.Properties()));
    public static final Item CHEST = register("chest", new Item(new Item.Properties()));
    public static final Item BONE = register("bone", new Item(new Item.Properties()));
    public static final Item REDSTONE = register("redstone", new Item(new Item.Properties()));
    public static final Item SKELETON_SKULL = register("skeleton_skull", new Item(new Item.Properties()));
    public static final Item WITHER_SKELETON_SKULL = register("wither_skeleton_skull", new Item(new Item.Properties()));
    public static final Item FLINT_AND_STEEL = register("flint_and_steel", new Item(new Item.Properties().durability(64)));
    public static final Item FIRE_CHARGE = register("fire_charge", new Item(new Item.Properties()));
    public static final Item BUCKET = register("bucket", new Item(new Item.Properties().stacksTo(16)));
    public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().craftRemainder(BUCKET).stacksTo(1)));
    public static final Item IRON_SHOVEL = register("iron_shovel", new ShovelItem(new Item.Properties().durability(250)));
    public static final Item IRON_AXE = register("iron_axe", new AxeItem(new Item.Properties().durability(250)));

    private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
}
