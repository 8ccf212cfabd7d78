// Stand-in for Minecraft 1.21.1's ShovelItem: a type.
package net.minecraft.world.item;

public class ShovelItem extends Item {
	public ShovelItem(Properties p) { super(p); }
}
