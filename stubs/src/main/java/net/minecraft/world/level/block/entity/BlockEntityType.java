// Stand-in for Minecraft 1.21.1's BlockEntityType: a registered kind of block entity (blocks make their own here).
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<BellBlockEntity> BELL = register("bell");
    public static final BlockEntityType<SignBlockEntity> SIGN = register("sign");

    private static <T extends BlockEntity> BlockEntityType<T> register(String name) {
        return Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), new BlockEntityType<>());
    }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(); }
        public BlockEntityType<T> build(Type<?> dataType) { return new BlockEntityType<>(); }
    }
}
