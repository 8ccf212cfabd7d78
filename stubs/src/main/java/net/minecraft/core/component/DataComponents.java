// Stand-in for Minecraft 1.21.1's DataComponents: components.
package net.minecraft.core.component;

public interface DataComponents {
	DataComponentType<net.minecraft.world.item.component.CustomData> CUSTOM_DATA = new DataComponentType<>() {};
}
