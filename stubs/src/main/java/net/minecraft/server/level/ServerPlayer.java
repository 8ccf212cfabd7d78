// Stand-in for Minecraft 1.21.1's ServerPlayer: server player; uses items and blocks.
package net.minecraft.server.level;

import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl connection;
	public final MinecraftServer server;
	private final ServerRecipeBook recipeBook = new ServerRecipeBook();
	private PlayerAdvancements advancements;
	private GameType gameMode = GameType.SURVIVAL;
	public ServerPlayer(MinecraftServer s, ServerLevel l, GameProfile p) { super(l, BlockPos.ZERO, 0, p); server = s; }
	public ServerLevel serverLevel() { return (ServerLevel) level(); }
	public PlayerAdvancements getAdvancements() { return advancements == null ? advancements = new PlayerAdvancements(server.getAdvancements()) : advancements; }
	public ServerRecipeBook getRecipeBook() { return recipeBook; }
	public int awardRecipes(Collection<RecipeHolder<?>> r) { return recipeBook.addRecipes(r, this); }
	public void resetLastActionTime() {}
	public boolean isCreative() { return gameMode == GameType.CREATIVE; }
	public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
	public void displayClientMessage(Component c, boolean overlay) { if (connection != null) connection.send(new ClientboundSystemChatPacket(c, overlay)); }
	/**
	 * Creative sets flying false and mayfly is untouched, while Minecraft keeps creative flying
	 * and grants mayfly in both modes.
	 */
	public boolean setGameMode(GameType m) { Abilities a = getAbilities(); a.instabuild = m == GameType.CREATIVE; a.flying = m == GameType.SPECTATOR; a.invulnerable = a.instabuild || a.flying; a.mayBuild = a.instabuild || m == GameType.SURVIVAL; return gameMode != (gameMode = m); }

	public InteractionResult useItemOn(BlockPos pos, Direction face, InteractionHand h) {
		ItemStack s = getItemInHand(h);
		// A cooldown also blocks the block interaction here, while Minecraft checks it only before
		// using the item.
		if (getCooldowns().isOnCooldown(s.getItem())) return InteractionResult.PASS;
		BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos).add(face.getStepX() * .5, face.getStepY() * .5, face.getStepZ() * .5), face, pos, false);
		BlockState b = serverLevel().getBlockState(pos);
		// Sneaking always skips the block here, while Minecraft skips it only when either hand
		// holds an item.
		if (!isShiftKeyDown()) {
			ItemInteractionResult r = b.useItemOn(s, serverLevel(), this, h, hit);
			if (r.consumesAction()) return r.result();
			InteractionResult p = r == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && h == InteractionHand.MAIN_HAND ? b.useWithoutItem(serverLevel(), this, hit) : InteractionResult.PASS;
			if (p.consumesAction()) return p;
		}
		int n = s.getCount();
		InteractionResult r = s.isEmpty() ? InteractionResult.PASS : s.useOn(new UseOnContext(this, h, hit));
		if (isCreative()) s.setCount(n);
		return r;
	}

	public InteractionResult useItem(InteractionHand h) {
		ItemStack s = getItemInHand(h);
		if (s.isEmpty() || getCooldowns().isOnCooldown(s.getItem())) return InteractionResult.PASS;
		int n = s.getCount();
		InteractionResultHolder<ItemStack> r = s.use(serverLevel(), this, h);
		ItemStack o = r.getObject();
		if (isCreative() && !o.isEmpty()) o.setCount(n);
		setItemInHand(h, o.isEmpty() ? ItemStack.EMPTY : o);
		return r.getResult();
	}
}
