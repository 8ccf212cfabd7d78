// Stand-in for Minecraft 1.21.1's LevelAccessor: a world that can be changed and holds entities and players.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
    RandomSource getRandom();
    MinecraftServer getServer();
    long getGameTime();
    boolean setBlock(BlockPos pos, BlockState state, int flags);
    boolean addFreshEntity(Entity entity);
    <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter);
    List<? extends Player> players();
    Player getPlayerByUUID(UUID id);
    void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
}
