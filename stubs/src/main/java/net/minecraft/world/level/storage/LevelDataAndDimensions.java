// Stand-in for Minecraft 1.21.1's LevelDataAndDimensions: dimensions.
package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.resources.*;

public record LevelDataAndDimensions(Set<ResourceLocation> dimensions) {}
