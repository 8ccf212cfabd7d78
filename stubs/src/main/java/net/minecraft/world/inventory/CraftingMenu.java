// Stand-in for Minecraft 1.21.1's CraftingMenu: a 3x3 grid.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class CraftingMenu extends AbstractContainerMenu {
	Grid g = new Grid();
	ResultContainer rc = new ResultContainer();
	Player p;
	public CraftingMenu(int id, Inventory inv) {
		super(id);
		p = inv.player;
		slots.add(new ResultSlot(p, g, rc, 0, 0, 0));
		for (int i = 0; i < 9; i++) slots.add(new Slot(g, i, 0, 0));
	}
	protected static void slotChangedCraftingGrid(AbstractContainerMenu m, Level l, Player p, CraftingContainer g, ResultContainer rc, RecipeHolder<CraftingRecipe> last) {
		if (l.isClientSide || !(p instanceof ServerPlayer sp)) return;
		var in = g.asCraftInput();
		var f = l.getServer().getRecipeManager().getRecipeFor(RecipeType.CRAFTING, in, l, last);
		var s = f.map(r -> r.value().assemble(in, l.registryAccess())).orElse(ItemStack.EMPTY);
		// Records the recipe without Minecraft's limited-crafting check that the player has
		// unlocked it.
		rc.setRecipeUsed(f.orElse(null));
		rc.setItem(0, s);
		sp.connection.send(new ClientboundContainerSetSlotPacket(m.containerId, m.incrementStateId(), 0, s));
	}
	public void slotsChanged(Container c) { slotChangedCraftingGrid(this, p.level(), p, g, rc, null); }
	/**
	 * Moves the slot's stack once, whereas Minecraft shift-clicking the result crafts repeatedly
	 * and routes items between grid, inventory and hotbar.
	 */
	public ItemStack quickMoveStack(Player pl, int i) {
		Slot s = slots.get(i);
		ItemStack c = s.getItem().copy();
		if (c.isEmpty() || !pl.getInventory().add(s.getItem())) return ItemStack.EMPTY;
		s.set(ItemStack.EMPTY);
		s.onTake(pl, c);
		return c;
	}
	class Grid extends SimpleContainer implements CraftingContainer {
		Grid() { super(9); }
		public void setChanged() { slotsChanged(this); }
		public List<ItemStack> asCraftInput() { return List.copyOf(items); }
	}
}
