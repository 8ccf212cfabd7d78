// Stand-in for Minecraft 1.21.1's StructureTemplate: blocks copied from a world, placed back (unrotated) through processors, taking on water.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;

public class StructureTemplate {
    public record StructureBlockInfo(BlockPos pos, BlockState state, CompoundTag nbt) {}

    private final List<StructureBlockInfo> blocks = new ArrayList<>();

    public void fillFromWorld(Level level, BlockPos origin, Vec3i size, boolean withEntities, Block toIgnore) {
        blocks.clear();
        for (BlockPos p : BlockPos.betweenClosed(origin, origin.offset(size.getX() - 1, size.getY() - 1, size.getZ() - 1))) {
            BlockEntity be = level.getBlockEntity(p);
            if (!level.getBlockState(p).is(toIgnore)) blocks.add(new StructureBlockInfo(p.subtract(origin), level.getBlockState(p), be == null ? null : be.saveWithFullMetadata(level.registryAccess())));
        }
    }

    public List<StructureBlockInfo> filterBlocks(BlockPos offset, StructurePlaceSettings settings, Block block) {
        return new ArrayList<>(blocks.stream().filter(i -> i.state().is(block)).map(i -> new StructureBlockInfo(i.pos().offset(offset), i.state(), i.nbt())).toList());
    }

    public boolean placeInWorld(ServerLevelAccessor level, BlockPos offset, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        for (StructureBlockInfo original : blocks) {
            StructureBlockInfo info = new StructureBlockInfo(original.pos().offset(offset), original.state(), original.nbt());
            for (StructureProcessor processor : settings.getProcessors()) if (info != null) info = processor.processBlock(level, offset, pivot, original, info, settings);
            if (info == null) continue;
            BlockState state = info.state();
            if (settings.getLiquidSettings() == LiquidSettings.APPLY_WATERLOGGING && state.hasProperty(BlockStateProperties.WATERLOGGED) && level.getFluidState(info.pos()).is(Fluids.WATER))
                state = state.setValue(BlockStateProperties.WATERLOGGED, true);
            level.setBlock(info.pos(), state, flags);
            BlockEntity be = level.getBlockEntity(info.pos());
            if (be != null && info.nbt() != null) be.loadWithComponents(info.nbt(), level.getLevel().registryAccess());
        }
        return true;
    }
}
