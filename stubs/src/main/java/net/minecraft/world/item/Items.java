// Stand-in for Minecraft 1.21.1's Items: the vanilla items used here.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = r("air"), GRASS_BLOCK = r("grass_block", new BlockItem(Blocks.GRASS_BLOCK, new Item.Properties())),
            CHEST = r("chest"), BONE = r("bone"), REDSTONE = r("redstone"), SKELETON_SKULL = r("skeleton_skull"), WITHER_SKELETON_SKULL = r("wither_skeleton_skull"),
            FLINT_AND_STEEL = r("flint_and_steel", new Item(new Item.Properties().durability(64))), FIRE_CHARGE = r("fire_charge"), WATER_BUCKET = r("water_bucket"),
            IRON_SHOVEL = r("iron_shovel", new ShovelItem(new Item.Properties().durability(250))), IRON_AXE = r("iron_axe", new AxeItem(new Item.Properties()));

    private static Item r(String n) { return r(n, new Item(new Item.Properties())); }
    private static Item r(String n, Item i) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(n), i); }
}
