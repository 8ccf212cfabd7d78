// Stand-in for Minecraft 1.21.1's DataComponentType: a component.
package net.minecraft.core.component;

public interface DataComponentType<T> {}
