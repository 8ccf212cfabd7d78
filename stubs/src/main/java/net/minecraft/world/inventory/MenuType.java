// Stand-in for Minecraft 1.21.1's MenuType: a registered kind of menu; only named here.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {}
