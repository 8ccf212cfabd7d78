// Stand-in for Minecraft 1.21.1's LevelStorageSource: reads level data and the dimensions in its WorldGenSettings.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Dynamic;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class LevelStorageSource {
    public static LevelDataAndDimensions getLevelDataAndDimensions(Dynamic<?> levelData) {
        Set<ResourceLocation> dimensions = new LinkedHashSet<>();
        levelData.get("WorldGenSettings").flatMap(g -> g.get("dimensions")).result().ifPresent(d -> keys(d, dimensions));
        return new LevelDataAndDimensions(levelData, dimensions);
    }

    private static <T> void keys(Dynamic<T> map, Set<ResourceLocation> out) {
        map.getOps().getMapValues(map.getValue()).result().ifPresent(s -> s.forEach(p ->
                map.getOps().getStringValue(p.getFirst()).result().map(ResourceLocation::tryParse).ifPresent(out::add)));
    }
}
