// Stand-in for Minecraft 1.21.1's ClientLevel: the client's view of a server level (same blocks, block entities and entities; isClientSide true).
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    public ClientLevel(ServerLevel server) { super(server, true); }

    public void tickEntities() { tickBlockEntities(); }

    public void animateTick(int x, int y, int z) {
        for (Map.Entry<BlockPos, BlockState> e : Map.copyOf(blocks).entrySet()) {
            BlockPos p = e.getKey();
            if (Math.abs(p.getX() - x) <= 32 && Math.abs(p.getY() - y) <= 32 && Math.abs(p.getZ() - z) <= 32)
                e.getValue().getBlock().animateTick(e.getValue(), this, p, random);
        }
    }

    public Iterable<Entity> entitiesForRendering() { return getAllEntities(); }

    public List<BlockEntity> blockEntitiesForRendering() { return blockEntities.values().stream().filter(be -> !be.isRemoved()).toList(); }
}
