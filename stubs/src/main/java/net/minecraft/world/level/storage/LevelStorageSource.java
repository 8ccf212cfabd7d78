// Stand-in for Minecraft 1.21.1's LevelStorageSource: reads dimensions.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;

public class LevelStorageSource {
    public static LevelDataAndDimensions getLevelDataAndDimensions(Dynamic<?> levelData) {
        Set<ResourceLocation> s = new LinkedHashSet<>();
        levelData.get("WorldGenSettings").flatMap(g -> g.get("dimensions")).result().ifPresent(d -> keys(d, s));
        return new LevelDataAndDimensions(s);
    }

    private static <T> void keys(Dynamic<T> d, Set<ResourceLocation> s) {
        d.getOps().getMapValues(d.getValue()).result().ifPresent(m -> m.forEach(p -> d.getOps().getStringValue(p.getFirst()).result().map(ResourceLocation::tryParse).ifPresent(s::add)));
    }
}
