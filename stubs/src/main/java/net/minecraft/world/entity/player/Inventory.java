// Stand-in for Minecraft 1.21.1's Inventory: a player's slots as one container.
package net.minecraft.world.entity.player;

import java.util.stream.IntStream;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY), armor = NonNullList.withSize(4, ItemStack.EMPTY), offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public final Player player;
    public int selected;

    public Inventory(Player p) { player = p; }
    public int getContainerSize() { return 41; }
    public boolean isEmpty() { return IntStream.range(0, 41).allMatch(i -> getItem(i).isEmpty()); }
    public ItemStack getItem(int i) { return i < 36 ? items.get(i) : i < 40 ? armor.get(i - 36) : offhand.get(0); }
    public void setItem(int i, ItemStack s) { if (i < 36) items.set(i, s); else if (i < 40) armor.set(i - 36, s); else offhand.set(0, s); }
    public ItemStack removeItem(int i, int n) { return getItem(i).split(n); }
    public ItemStack removeItemNoUpdate(int i) { ItemStack s = getItem(i); setItem(i, ItemStack.EMPTY); return s; }
    public void tick() { for (int i = 0; i < 41; i++) getItem(i).inventoryTick(player.level(), player, i, i == selected); }

    public boolean add(ItemStack s) {
        for (ItemStack in : items)
            if (ItemStack.isSameItemSameComponents(in, s)) {
                int n = Math.min(s.getCount(), in.getMaxStackSize() - in.getCount());
                in.grow(n);
                s.shrink(n);
            }
        for (int i = 0; i < 36 && !s.isEmpty(); i++) if (items.get(i).isEmpty()) items.set(i, s.split(s.getCount()));
        return s.isEmpty();
    }
}
