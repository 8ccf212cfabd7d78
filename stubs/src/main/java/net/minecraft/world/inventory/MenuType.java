// Stand-in for Minecraft 1.21.1's MenuType: only named.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {}
