/*
 * Structure processor that rewrites spawner blocks to spawn skeletons where the template names
 * wither skeletons, but only when the disableWitherSkeletonSpawner config flag is on. processBlock
 * patches a copy of the block NBT through swapEntityId, which edits a compound in place and
 * reports whether it changed. The block info is rebuilt only if some entry changed, and one shared
 * INSTANCE serves as the codec's result.
 */
package com.garnorio.graveyard.world.processors;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.init.TGProcessors;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SpawnerBlock;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.Nullable;

public class SwitchSpawnerProcessor extends StructureProcessor {
    public static final SwitchSpawnerProcessor INSTANCE = new SwitchSpawnerProcessor();

    public static final MapCodec<SwitchSpawnerProcessor> CODEC = MapCodec.unit(() -> INSTANCE);

    @Nullable
    @Override
    public StructureTemplate.StructureBlockInfo processBlock(final LevelReader world, final BlockPos pos,
                                                             final BlockPos pivot,
                                                             final StructureTemplate.StructureBlockInfo original, final StructureTemplate.StructureBlockInfo current,
                                                             final StructurePlaceSettings settings) {
        final CompoundTag nbt = current.nbt();
        // Blocks without NBT and non-spawner blocks pass through. The flag defaults to false, so
        // nothing is rewritten unless it is set.
        if (nbt != null && current.state().getBlock() instanceof SpawnerBlock &&
                Graveyard.getConfig().flag("disableWitherSkeletonSpawner", false)) {
            // Replace wither skeletons in the spawn data and all spawn potentials
            final CompoundTag patched = nbt.copy();
            // getCompound and getList return empty values for missing keys, so a spawner without
            // spawn data or potentials just reports no change.
            boolean changed = swapEntityId(patched.getCompound("SpawnData").getCompound("entity"));

            final ListTag potentials = patched.getList("SpawnPotentials", Tag.TAG_COMPOUND);
            for (int i = 0; i < potentials.size(); i++) {
                // The |= keeps the loop going, so every potential is patched, not only the first
                // match.
                changed |= swapEntityId(potentials.getCompound(i).getCompound("data").getCompound("entity"));
            }

            // When nothing changed, the original info is returned instead of a new one.
            return changed ? new StructureTemplate.StructureBlockInfo(current.pos(), current.state(), patched) : current;
        }
        return current;
    }

    private static boolean swapEntityId(final CompoundTag entity) {
        if ("minecraft:wither_skeleton".equals(entity.getString("id"))) {
            entity.putString("id", "minecraft:skeleton");
            return true;
        }
        return false;
    }

    @Override
    protected StructureProcessorType<?> getType() {
        return TGProcessors.SWITCH_SPAWNER;
    }
}
