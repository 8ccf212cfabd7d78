// Stand-in for Minecraft 1.21.1's ShovelItem: a shovel; its path-making is not needed here.
package net.minecraft.world.item;

public class ShovelItem extends Item {
    public ShovelItem(Item.Properties properties) { super(properties); }
}
