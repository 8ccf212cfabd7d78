// Stand-in for Minecraft 1.21.1's CraftingMenu: a 3x3 crafting grid (slots 1-9), its result (slot 0) and the player's inventory (10-45).
package net.minecraft.world.inventory;

import java.util.Optional;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;

public class CraftingMenu extends AbstractContainerMenu {
    private final CraftingContainer craftSlots = new TransientCraftingContainer(this, 3, 3);
    private final ResultContainer resultSlots = new ResultContainer();
    private final Player player;

    public CraftingMenu(int containerId, Inventory inventory) {
        super(null, containerId);
        player = inventory.player;
        addSlot(new ResultSlot(player, craftSlots, resultSlots, 0, 124, 35));
        for (int i = 0; i < 9; i++) addSlot(new Slot(craftSlots, i, 0, 0));
        for (int i = 0; i < 36; i++) addSlot(new Slot(inventory, (i + 9) % 36, 0, 0));
    }

    protected static void slotChangedCraftingGrid(AbstractContainerMenu menu, Level level, Player player, CraftingContainer craftSlots, ResultContainer resultSlots, RecipeHolder<CraftingRecipe> recipe) {
        if (level.isClientSide || !(player instanceof ServerPlayer serverPlayer)) return;
        CraftingInput input = craftSlots.asCraftInput();
        Optional<RecipeHolder<CraftingRecipe>> found = level.getServer().getRecipeManager().getRecipeFor(RecipeType.CRAFTING, input, level, recipe);
        ItemStack result = found.map(r -> r.value().assemble(input, level.registryAccess())).orElse(ItemStack.EMPTY);
        resultSlots.setRecipeUsed(found.orElse(null));
        resultSlots.setItem(0, result);
        menu.setRemoteSlot(0, result);
        serverPlayer.connection.send(new ClientboundContainerSetSlotPacket(menu.containerId, menu.incrementStateId(), 0, result));
    }

    @Override public void slotsChanged(Container container) { slotChangedCraftingGrid(this, player.level(), player, craftSlots, resultSlots, null); }

    @Override public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem(), copy = stack.copy();
        if (stack.isEmpty() || !(index == 0 ? moveItemStackTo(stack, 10, 46, true) : index >= 10 ? moveItemStackTo(stack, 1, 10, false) : moveItemStackTo(stack, 10, 46, false)))
            return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        slot.onTake(player, copy);
        return copy;
    }
}
