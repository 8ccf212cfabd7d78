// Stand-in for Minecraft 1.21.1's Items: vanilla items.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.BlockEvent.*;

public class Items {
	public static final Item AIR = r("air"), GRASS_BLOCK = r("grass_block", new BlockItem(Blocks.GRASS_BLOCK, new Item.Properties())),
			CHEST = r("chest"), BONE = r("bone"), GOLD_NUGGET = r("gold_nugget"), REDSTONE = r("redstone"), SKELETON_SKULL = r("skeleton_skull"), WITHER_SKELETON_SKULL = r("wither_skeleton_skull"),
			FLINT_AND_STEEL = r("flint_and_steel", new Item(new Item.Properties().durability(64))), FIRE_CHARGE = r("fire_charge"), WATER_BUCKET = r("water_bucket"),
			IRON_SHOVEL = r("iron_shovel", new ShovelItem(new Item.Properties().durability(250))), IRON_AXE = r("iron_axe", new Item(new Item.Properties()) {
				// Unlike the game's axe, this one strips nothing by itself. A block changes only
				// when an event listener sets a new final state, and the axe takes no damage.
				public InteractionResult useOn(UseOnContext c) {
					var l = c.getLevel();
					var s = l.getBlockState(c.getClickedPos());
					var f = NeoForge.EVENT_BUS.post(new BlockToolModificationEvent(s, c, ItemAbilities.AXE_STRIP, false)).getFinalState();
					return f == s || !l.setBlock(c.getClickedPos(), f, 11) ? InteractionResult.PASS : InteractionResult.sidedSuccess(l.isClientSide);
				}
			});
	static Item r(String n) { return r(n, new Item(new Item.Properties())); }
	static Item r(String n, Item i) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(n), i); }
}
