// Stand-in for Minecraft 1.21.1's StructureProcessorType: a codec.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.*;

public interface StructureProcessorType<P extends StructureProcessor> {
	MapCodec<P> codec();
}
