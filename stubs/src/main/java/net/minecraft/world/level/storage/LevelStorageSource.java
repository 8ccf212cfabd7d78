// Stand-in for Minecraft 1.21.1's LevelStorageSource: dimensions.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public class LevelStorageSource {
	/**
	 * Only reads dimension ids, not Minecraft's full level data.
	 */
	public static LevelDataAndDimensions getLevelDataAndDimensions(Dynamic<?> d) {
		Set<ResourceLocation> s = new HashSet<>();
		d.get("WorldGenSettings").flatMap(g -> g.get("dimensions")).result().ifPresent(m -> ((CompoundTag) m.getValue()).getAllKeys().forEach(k -> s.add(ResourceLocation.parse(k))));
		return new LevelDataAndDimensions(s);
	}
}
