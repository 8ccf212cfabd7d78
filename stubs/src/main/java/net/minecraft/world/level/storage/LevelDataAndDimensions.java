// Stand-in for Minecraft 1.21.1's LevelDataAndDimensions: the level data read and the dimensions it names.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Dynamic;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public record LevelDataAndDimensions(Dynamic<?> levelData, Set<ResourceLocation> dimensions) {
}
