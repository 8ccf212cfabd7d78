// Stand-in for Minecraft 1.21.1's DataComponents: the component types the code reads, registered on first use of the class.
package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.component.CustomData;

public final class DataComponents {
    public static final DataComponentType<CustomData> CUSTOM_DATA = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ResourceLocation.withDefaultNamespace("custom_data"), new DataComponentType<CustomData>() {
    });

    private DataComponents() {
    }
}
