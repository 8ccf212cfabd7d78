/*
 * Both hooks read the element's processor list after the vanilla method returns, and each acts
 * only on the first processor of a matching type, so later matches never apply. An unbound holder
 * means neither hook does anything.
 */
package com.garnorio.graveyard.mixin;

import com.garnorio.graveyard.world.processors.PoolAliasProcessor;
import com.garnorio.graveyard.world.processors.RemoveWaterloggedCryptProcessor;
import com.garnorio.graveyard.world.processors.RemoveWaterloggedProcessor;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hooks jigsaw generation in two ways:
 *
 * - getShuffledJigsawBlocks: the first PoolAliasProcessor in the element's
 *   processor list rewrites the returned jigsaw blocks.
 *
 * - getSettings: elements whose processor list contains a water-removing
 *   processor are placed with IGNORE_WATERLOGGING.
 */
@Mixin(SinglePoolElement.class)
public abstract class SinglePoolElementMixin {
    /**
     * Shadow of the element's processor list holder; it may be unbound, which both hooks check
     * before use.
     */
    @Shadow @Final protected Holder<StructureProcessorList> processors;

    /**
     * Runs at RETURN so the shuffled list already exists; cancellable is needed to replace it.
     */
    @Inject(method = "getShuffledJigsawBlocks", at = @At("RETURN"), cancellable = true)
    private void graveyard$applyPoolAliases(StructureTemplateManager structureTemplateManager,
                                            BlockPos pos, Rotation rotation, RandomSource random,
                                            CallbackInfoReturnable<List<StructureTemplate.StructureBlockInfo>> cir) {
        // value() on an unbound Holder throws, hence the early return.
        if (!this.processors.isBound()) return;
        for (StructureProcessor processor : this.processors.value().list()) {
            if (processor instanceof PoolAliasProcessor aliases) {
                // The vanilla list is handed to the alias processor, and its result replaces the
                // return value; the return stops a second alias processor from rewriting it again.
                cir.setReturnValue(aliases.apply(cir.getReturnValue()));
                return;
            }
        }
    }

    /**
     * Not cancellable: the returned settings object is modified in place rather than replaced.
     */
    @Inject(method = "getSettings", at = @At("RETURN"))
    private void graveyard$keepWorldWaterOut(Rotation rotation, BoundingBox box,
                                             LiquidSettings liquidSettings, boolean keepJigsaws,
                                             CallbackInfoReturnable<StructurePlaceSettings> cir) {
        if (!this.processors.isBound()) return;
        for (StructureProcessor processor : this.processors.value().list()) {
            if (processor instanceof RemoveWaterloggedProcessor
                    || processor instanceof RemoveWaterloggedCryptProcessor) {
                // IGNORE_WATERLOGGING overrides whatever liquidSettings argument the caller passed
                // in.
                cir.getReturnValue().setLiquidSettings(LiquidSettings.IGNORE_WATERLOGGING);
                return;
            }
        }
    }
}
