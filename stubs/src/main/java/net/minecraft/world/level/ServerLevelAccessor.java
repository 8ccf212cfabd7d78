// Stand-in for Minecraft 1.21.1's ServerLevelAccessor: a world on the server side that can name its ServerLevel.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
    ServerLevel getLevel();
}
