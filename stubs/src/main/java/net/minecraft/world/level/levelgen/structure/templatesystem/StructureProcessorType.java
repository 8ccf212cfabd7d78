// Stand-in for Minecraft 1.21.1's StructureProcessorType: names a processor's codec in the registry.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.MapCodec;

public interface StructureProcessorType<P extends StructureProcessor> {
    MapCodec<P> codec();
}
