// Stand-in for Minecraft 1.21.1's Block: a block type.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_CLIENTS = 2, UPDATE_ALL = 3;
    private BlockState defaultBlockState;

    public Block(Properties p) {
        super(p);
        StateDefinition.Builder<Block, BlockState> b = new StateDefinition.Builder<>();
        createBlockStateDefinition(b);
        defaultBlockState = new BlockState(this, b.values);
    }

    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> f) { return MapCodec.unit(() -> f.apply(Properties.of())); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) {}
    protected final void registerDefaultState(BlockState s) { defaultBlockState = s; }
    public final BlockState defaultBlockState() { return defaultBlockState; }

    public final BlockState withPropertiesOf(BlockState from) {
        Map<Property<?>, Comparable<?>> m = new HashMap<>(defaultBlockState.values());
        from.values().forEach((k, v) -> m.replace(k, v));
        return new BlockState(this, m);
    }

    public BlockState getStateForPlacement(BlockPlaceContext c) { return defaultBlockState; }
    public void setPlacedBy(Level l, BlockPos p, BlockState s, LivingEntity e, ItemStack st) {}
    public void animateTick(BlockState s, Level l, BlockPos p, RandomSource r) {}
    public ItemStack getCloneItemStack(LevelReader l, BlockPos p, BlockState s) { return new ItemStack(this); }
    @Override public Item asItem() { return Item.byBlock(this); }
}
