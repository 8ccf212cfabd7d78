// Stand-in for Minecraft 1.21.1's ServerPlayer: the server's player with its connection, game mode, advancements and recipe book; uses items and blocks as the game does.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.Collection;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerRecipeBook;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl connection;
    public final MinecraftServer server;
    private final ServerRecipeBook recipeBook = new ServerRecipeBook();
    private PlayerAdvancements advancements;
    private GameType gameMode = GameType.SURVIVAL;
    private long lastActionTime = System.currentTimeMillis();

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, BlockPos.ZERO, 0, profile);
        this.server = server;
    }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public PlayerAdvancements getAdvancements() { return advancements == null ? advancements = new PlayerAdvancements(server.getAdvancements()) : advancements; }
    public ServerRecipeBook getRecipeBook() { return recipeBook; }
    public int awardRecipes(Collection<RecipeHolder<?>> recipes) { return recipeBook.addRecipes(recipes, this); }
    public void resetLastActionTime() { lastActionTime = System.currentTimeMillis(); }
    public long getLastActionTime() { return lastActionTime; }
    @Override public boolean isCreative() { return gameMode == GameType.CREATIVE; }
    @Override public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }

    public boolean setGameMode(GameType mode) {
        Abilities abilities = getAbilities();
        abilities.instabuild = abilities.invulnerable = abilities.mayfly = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
        abilities.flying = mode == GameType.SPECTATOR;
        abilities.mayBuild = mode == GameType.SURVIVAL || mode == GameType.CREATIVE;
        return gameMode != (gameMode = mode);
    }

    @Override
    public void displayClientMessage(Component message, boolean overlay) { if (connection != null) connection.send(new ClientboundSystemChatPacket(message, overlay)); }

    public InteractionResult useItemOn(BlockPos pos, Direction face, InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (isSpectator() || getCooldowns().isOnCooldown(stack.getItem())) return InteractionResult.PASS;
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5), face, pos, false);
        BlockState state = serverLevel().getBlockState(pos);
        if (!isSecondaryUseActive() || getMainHandItem().isEmpty() && getOffhandItem().isEmpty()) {
            ItemInteractionResult result = state.useItemOn(stack, serverLevel(), this, hand, hit);
            if (result.consumesAction()) return result.result();
            InteractionResult plain = result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND ? state.useWithoutItem(serverLevel(), this, hit) : InteractionResult.PASS;
            if (plain.consumesAction()) return plain;
        }
        if (stack.isEmpty()) return InteractionResult.PASS;
        int count = stack.getCount();
        InteractionResult result = stack.useOn(new UseOnContext(this, hand, hit));
        if (isCreative()) stack.setCount(count);
        return result;
    }

    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (isSpectator() || stack.isEmpty() || getCooldowns().isOnCooldown(stack.getItem())) return InteractionResult.PASS;
        int count = stack.getCount();
        InteractionResultHolder<ItemStack> holder = stack.use(serverLevel(), this, hand);
        ItemStack result = holder.getObject();
        if (isCreative() && !result.isEmpty()) result.setCount(count);
        if (result != stack || result.isEmpty()) setItemInHand(hand, result.isEmpty() ? ItemStack.EMPTY : result);
        return holder.getResult();
    }
}
