/*
 * Structure processor that swaps the template pool named by jigsaw blocks, using a map from old
 * pool id to new pool id read from the "aliases" field. apply returns a new list in the same order
 * as its input. Aliased entries are replaced by rebuilt infos, and all others pass through as the
 * same objects.
 */
package com.garnorio.graveyard.world.processors;

import com.garnorio.graveyard.init.TGOverrunVillage;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Rewrites the "pool" of jigsaw blocks whose pool has an entry in the alias map.
 */
public class PoolAliasProcessor extends StructureProcessor {
    private static final String POOL_KEY = "pool";

    public static final MapCodec<PoolAliasProcessor> CODEC = Codec.unboundedMap(ResourceLocation.CODEC, ResourceLocation.CODEC)
            .fieldOf("aliases")
            .xmap(PoolAliasProcessor::new, processor -> processor.aliases);

    private final Map<ResourceLocation, ResourceLocation> aliases;

    public PoolAliasProcessor(final Map<ResourceLocation, ResourceLocation> aliases) {
        this.aliases = aliases;
    }

    public List<StructureTemplate.StructureBlockInfo> apply(List<StructureTemplate.StructureBlockInfo> jigsaws) {
        final List<StructureTemplate.StructureBlockInfo> result = new ArrayList<>(jigsaws.size());

        for (final StructureTemplate.StructureBlockInfo jigsaw : jigsaws) {
            // Blocks without NBT, or whose pool id has no entry in the map, get a null alias and
            // are kept unchanged.
            final ResourceLocation alias = jigsaw.nbt() == null
                    ? null
                    : aliases.get(ResourceLocation.tryParse(jigsaw.nbt().getString(POOL_KEY)));

            if (alias == null) {
                result.add(jigsaw);
                continue;
            }

            // Work on a copy so the original block data stays unchanged
            final CompoundTag nbt = jigsaw.nbt().copy();
            nbt.putString(POOL_KEY, alias.toString());
            // For example, a pool a:x mapped to a:y gives a new info at the same position and
            // state, whose pool reads a:y.
            result.add(new StructureTemplate.StructureBlockInfo(jigsaw.pos(), jigsaw.state(), nbt));
        }

        return result;
    }

    @Override
    protected StructureProcessorType<?> getType() {
        return TGOverrunVillage.POOL_ALIASES;
    }
}
