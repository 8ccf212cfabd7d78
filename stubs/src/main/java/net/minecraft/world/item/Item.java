// Stand-in for Minecraft 1.21.1's Item: an item type.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	Properties p;
	public Item(Properties p) { this.p = p; }
	public static Item byBlock(Block b) { return BY_BLOCK.getOrDefault(b, Items.AIR); }
	public Item asItem() { return this; }
	public InteractionResult useOn(UseOnContext c) { return InteractionResult.PASS; }
	public InteractionResultHolder<ItemStack> use(Level l, Player p, InteractionHand h) { return InteractionResultHolder.pass(p.getItemInHand(h)); }
	public InteractionResult interactLivingEntity(ItemStack s, Player p, LivingEntity t, InteractionHand h) { return InteractionResult.PASS; }
	/**
	 * Always 0 here, whereas Minecraft gives food items their eating time.
	 */
	public int getUseDuration(ItemStack s, LivingEntity e) { return 0; }
	public UseAnim getUseAnimation(ItemStack s) { return UseAnim.NONE; }
	public void onUseTick(Level l, LivingEntity e, ItemStack s, int r) {}
	public void releaseUsing(ItemStack s, Level l, LivingEntity e, int r) {}
	public ItemStack finishUsingItem(ItemStack s, Level l, LivingEntity e) { return s; }
	public void inventoryTick(ItemStack s, Level l, Entity e, int i, boolean b) {}
	/**
	 * Always false here, whereas Minecraft gives enchanted stacks a glint.
	 */
	public boolean isFoil(ItemStack s) { return false; }
	public void appendHoverText(ItemStack s, TooltipContext c, List<Component> t, TooltipFlag f) {}
	public interface TooltipContext { HolderLookup.Provider registries(); }
	public static class Properties {
		int size = 64, damage;
		public Properties stacksTo(int n) { size = n; return this; }
		/**
		 * Unlike Minecraft, durability leaves the stack size at 64 instead of forcing 1.
		 */
		public Properties durability(int n) { damage = n; return this; }
	}
}
