// Stand-in for Minecraft 1.21.1's StructureTemplate: blocks.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.WATERLOGGED;

public class StructureTemplate {
	public record StructureBlockInfo(BlockPos pos, BlockState state, CompoundTag nbt) {}
	List<StructureBlockInfo> blocks = new ArrayList<>();
	/**
	 * Entities aren't captured even when asked, unlike Minecraft.
	 */
	public void fillFromWorld(Level l, BlockPos o, Vec3i v, boolean e, Block x) {
		blocks.clear();
		for (BlockPos p : BlockPos.betweenClosed(o, o.offset(v.getX() - 1, v.getY() - 1, v.getZ() - 1))) {
			BlockEntity be = l.getBlockEntity(p);
			if (!l.getBlockState(p).is(x)) blocks.add(new StructureBlockInfo(p.subtract(o), l.getBlockState(p), be == null ? null : be.saveWithoutMetadata(l.registryAccess())));
		}
	}
	public List<StructureBlockInfo> filterBlocks(BlockPos o, StructurePlaceSettings s, Block b) { return blocks.stream().filter(i -> i.state().is(b)).map(i -> new StructureBlockInfo(i.pos().offset(o), i.state(), i.nbt())).toList(); }
	/**
	 * Places blocks without rotation, mirror or neighbour updates, and always returns true,
	 * whereas Minecraft returns false for an empty template.
	 */
	public boolean placeInWorld(ServerLevelAccessor a, BlockPos o, BlockPos pivot, StructurePlaceSettings s, RandomSource r, int f) {
		Level l = a.getLevel();
		for (StructureBlockInfo b : blocks) {
			StructureBlockInfo i = new StructureBlockInfo(b.pos().offset(o), b.state(), b.nbt());
			for (StructureProcessor p : s.processors) if (i != null) i = p.processBlock(l, o, pivot, b, i, s);
			if (i == null) continue;
			BlockState st = i.state();
			if (s.getLiquidSettings() == LiquidSettings.APPLY_WATERLOGGING && st.hasProperty(WATERLOGGED) && !l.getFluidState(i.pos()).isEmpty()) st = st.setValue(WATERLOGGED, true);
			l.setBlock(i.pos(), st, f);
			BlockEntity be = l.getBlockEntity(i.pos());
			if (be != null && i.nbt() != null) be.loadWithComponents(i.nbt(), l.registryAccess());
		}
		return true;
	}
}
