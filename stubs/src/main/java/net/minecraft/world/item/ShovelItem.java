// Stand-in for Minecraft 1.21.1's ShovelItem: only its type is read.
package net.minecraft.world.item;

public class ShovelItem extends Item {
    public ShovelItem(Properties p) { super(p); }
}
