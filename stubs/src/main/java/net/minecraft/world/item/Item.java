// Stand-in for Minecraft 1.21.1's Item: an item type with its settings and the hooks the game calls.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize, maxDamage;
    private final Item craftingRemainingItem;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        craftingRemainingItem = properties.craftingRemainingItem;
    }

    public static Item byBlock(Block block) {
        Item air = Items.AIR;
        return BY_BLOCK.getOrDefault(block, air);
    }

    @Override public Item asItem() { return this; }
    public int getDefaultMaxStackSize() { return maxStackSize; }
    public int getMaxDamage() { return maxDamage; }
    public Item getCraftingRemainingItem() { return craftingRemainingItem; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseTicks) {}
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int remainingUseTicks) {}
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
    public boolean isFoil(ItemStack stack) { return false; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}

    public interface TooltipContext {
        HolderLookup.Provider registries();
    }

    public static class Properties {
        int maxStackSize = 64, maxDamage;
        Item craftingRemainingItem;

        public Properties stacksTo(int size) { maxStackSize = size; return this; }
        public Properties durability(int damage) { maxDamage = damage; return stacksTo(1); }
        public Properties craftRemainder(Item item) { craftingRemainingItem = item; return this; }
    }
}
