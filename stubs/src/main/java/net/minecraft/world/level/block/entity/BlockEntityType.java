// Stand-in for Minecraft 1.21.1's BlockEntityType: a kind.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class BlockEntityType<T extends BlockEntity> {
	public static final BlockEntityType<BellBlockEntity> BELL = new BlockEntityType<>();
	public static final BlockEntityType<SignBlockEntity> SIGN = new BlockEntityType<>();
	public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos p, BlockState s); }
	public static final class Builder<T extends BlockEntity> {
		/**
		 * Ignores the factory and blocks, which Minecraft's builder keeps for the built type.
		 */
		public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> f, Block... b) { return new Builder<>(); }
		public BlockEntityType<T> build(Type<?> t) { return new BlockEntityType<>(); }
	}
}
