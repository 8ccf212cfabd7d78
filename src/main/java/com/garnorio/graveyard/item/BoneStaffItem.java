package com.garnorio.graveyard.item;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.entities.GhoulingBindings;
import com.garnorio.graveyard.entities.GhoulingEntity;
import com.garnorio.graveyard.entities.GraveyardMinionEntity;
import com.garnorio.graveyard.init.TGEntities;
import com.garnorio.graveyard.init.TGParticles;
import com.garnorio.graveyard.init.TGSounds;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.TicketType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BoneStaffItem extends Item {
    /**
     * Squared distance (24 blocks) beyond which a quiet recall fetches the Ghouling to its owner
     */
    private static final double FETCH_DISTANCE_SQ = 24 * 24;
    /**
     * The cooldown time after right click or single click (in tick)
     */
    private static final int USE_COOLDOWN_TICKS = 10;
    /**
     * Chunk ticket that loads the Ghouling's last known chunk so a recall can find it
     */
    private static final TicketType<UUID> FETCH_TICKET = TicketType.create("graveyard_ghouling_fetch", UUID::compareTo, 60);
    /**
     * How many fruitless home lookups a quiet recall attempts in a row before it stops
     */
    private static final int MAX_FETCH_MISSES = 5;
    /**
     * How many blocks below the owner the Ghouling may land before giving up
     */
    private static final int MAX_LANDING_DROP = 8;
    /**
     * How long a parked recall waits for a chunk to load before forgetting it (10 seconds)
     */
    private static final int CALL_TIMEOUT = 200;
    /**
     * How far out the right click still reaches a dropped item
     */
    private static final double ITEM_AIM_DISTANCE = 24.0;
    /**
     * How far a sight line may miss an item and still hit it
     */
    private static final double ITEM_AIM_MARGIN = 0.3;
    /**
     * How long (in tick) it takes to draw the soul back into the staff from afar (1.5 seconds)
     */
    private static final int STORE_TICKS = 30;
    /**
     * How far (in blocks) the Ghouling can stand from its owner while being drawn back
     */
    private static final double STORE_RANGE = 12.0;
    private static final double STORE_RANGE_SQ = STORE_RANGE * STORE_RANGE;
    /**
     * After how many used ticks the Ghouling Soul drawing sound plays
     */
    private static final int DRAW_SOUND_DELAY = 4;
    /**
     * Under this many used ticks a release reads as a click and flips the Ghouling's sitting state
     */
    private static final int SIT_CLICK_TICKS = 8;
    /**
     * NBT size limit the saved Ghouling is checked against before it is stored in the staff
     */
    private static final long MAX_STORED_NBT = 1_500_000L;
    private final byte ghoulVariant;
    /**
     * What is being drawn back from afar, keyed by the player holding the staff
     */
    private static final Map<UUID, UUID> DRAWING = new HashMap<>();

    public BoneStaffItem(byte ghoulVariant) {
        super(new Properties().stacksTo(1));
        this.ghoulVariant = ghoulVariant;
    }

    // Right clicking a block releases a stored Ghouling, or summons a new one when the staff
    // has no living Ghouling bound to it.
    @Override
    public InteractionResult useOn(@NotNull UseOnContext context) {
        var world = context.getLevel();
        var blockPos = context.getClickedPos();
        var player = context.getPlayer();
        var stack = context.getItemInHand();
        if (player != null && world.isClientSide) {
            UUID owner = LegacyItemData.ownerUuid(stack);
            if (owner != null && !owner.equals(player.getUUID())) return InteractionResult.FAIL;
            if (!isUnbound(stack) && !LegacyItemData.isStored(stack)) return InteractionResult.PASS;
            return InteractionResult.SUCCESS;
        }
        if (player != null && world instanceof ServerLevel serverWorld) {
            UUID owner = LegacyItemData.ownerUuid(stack);
            if (owner != null && !owner.equals(player.getUUID())) {
                player.displayClientMessage(Component.translatable("entity.graveyard.ghouling.obey"), true);
                return InteractionResult.FAIL;
            }
            var spawnPos = spawnPosition(world, blockPos, context.getClickedFace());
            if (LegacyItemData.isStored(stack)) {
                release(serverWorld, player, stack, spawnPos);
                player.getCooldowns().addCooldown(this, USE_COOLDOWN_TICKS);
                return InteractionResult.SUCCESS;
            }
            // a bound Ghouling that is still alive keeps the staff from spawning another one
            UUID boundId = LegacyItemData.ghoulingUuid(stack);
            if (boundId != null && isAlive(serverWorld, boundId)) {
                if (findLoaded(serverWorld, boundId) instanceof GhoulingEntity bound && rejectsStaff(bound, stack, player)) {
                    // The old Ghouling rejected this staff, so a fresh one is spawned below
                } else
                    return InteractionResult.PASS;
            }
            var ghouling = TGEntities.GHOULING.get().create(world);
            ghouling.moveTo(spawnPos, 0, 0);
            ghouling.setOwner(player);
            ghouling.setVariant(ghoulVariant);
            var bondId = UUID.randomUUID();
            ghouling.setBondId(bondId);
            boolean firstBond = LegacyItemData.ownerUuid(stack) == null;
            LegacyItemData.edit(stack, data -> {
                data.putUUID("GhoulingUUID", ghouling.getUUID());
                data.putUUID("BondId", bondId);
                if (firstBond) data.putUUID("OwnerUUID", player.getUUID());
            });
            if (firstBond)
                player.displayClientMessage(Component.translatable("entity.graveyard.ghouling.spawn"), true);
            else
                player.displayClientMessage(Component.translatable("entity.graveyard.ghouling.respawn"), true);
            ghouling.setStaff(stack);
            ghouling.prepareSpawn();
            world.addFreshEntity(ghouling);
            ghouling.playSpawnSounds();
            GhoulingBindings.get(serverWorld).update(ghouling);
            player.getCooldowns().addCooldown(this, USE_COOLDOWN_TICKS);
            return InteractionResult.SUCCESS;
        }
        return super.useOn(context);
    }

    /**
     * If the clicked block is passable, stand the Ghouling in it so it does not pop up a block above the face, otherwise
     * fall back to the usual offset against the clicked face.
     */
    private static BlockPos spawnPosition(Level world, BlockPos clicked, Direction side) {
        return world.getBlockState(clicked).getCollisionShape(world, clicked).isEmpty()
                ? clicked
                : clicked.relative(side);
    }

    /**
     * Shortens the ray from start to end at the first block collider it hits
     */
    private static Vec3 clipAtBlocks(Player user, Vec3 start, Vec3 end) {
        var block = user.level().clip(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, user));
        return block.getType() == HitResult.Type.MISS ? end : block.getLocation();
    }

    // Whether the staff's tag holds this Ghouling's UUID
    public static boolean isBoundTo(ItemStack stack, GhoulingEntity ghouling) {
        return ghouling.getUUID().equals(LegacyItemData.ghoulingUuid(stack));
    }

    /**
     * Played when the Ghouling has been drawn into the staff.
     */
    private static final SoundEvent STORE_DONE_SOUND = SoundEvents.SOUL_ESCAPE.value();

    public static void startDrawing(Player player, GhoulingEntity ghouling) {
        DRAWING.put(player.getUUID(), ghouling.getUUID());
    }

    private static void stopDrawSound(ServerLevel world, Entity source) {
        var packet = new ClientboundStopSoundPacket(TGSounds.GHOULING_SOUL_DRAW.get().getLocation(), SoundSource.PLAYERS);
        for (var listener : world.getPlayers(p -> p.distanceToSqr(source) < 1024.0))
            listener.connection.send(packet);
    }

    private static void streamSouls(ServerLevel world, Player player, GhoulingEntity ghouling, int usedTicks) {
        var from = new Vec3(ghouling.getX(), ghouling.getY() + ghouling.getBbHeight() * 0.5, ghouling.getZ());
        var side = player.getViewVector(1).cross(new Vec3(0, 1, 0)).normalize();
        double handSide = player.getUsedItemHand() == InteractionHand.MAIN_HAND ? 0.35 : -0.35;
        var to = player.getEyePosition().subtract(0, 0.4, 0).add(side.scale(handSide)).add(player.getViewVector(1).scale(0.4));
        int count = 2 + usedTicks * 6 / STORE_TICKS;
        for (int i = 0; i < count; i++) {
            var p = from.lerp(to, world.random.nextDouble());
            world.sendParticles(TGParticles.GRAVEYARD_SOUL_PARTICLE, p.x, p.y, p.z, 1, 0.1, 0.1, 0.1, 0);
            if (i % 2 == 0)
                world.sendParticles(ParticleTypes.SOUL, p.x, p.y, p.z, 1, 0.05, 0.05, 0.05, 0);
        }
    }

    private static void release(ServerLevel world, Player player, ItemStack stack, BlockPos spawnPos) {
        var stored = LegacyItemData.view(stack).getCompound("StoredGhouling");
        if (EntityType.create(stored, world).orElse(null) instanceof GhoulingEntity ghouling) {
            ghouling.moveTo(spawnPos, 0, 0);
            ghouling.setSitting(false);
            var reborn = stack.copy();
            LegacyItemData.clearStored(reborn);
            ghouling.setStaff(reborn);
            ghouling.prepareSpawn();
            if (world.addFreshEntity(ghouling)) {
                ghouling.playSpawnSounds();
                LegacyItemData.clearStored(stack);
                GhoulingBindings.get(world).update(ghouling);
                player.displayClientMessage(Component.translatable("entity.graveyard.ghouling.released"), true);
                return;
            }
        }
        player.displayClientMessage(Component.translatable("entity.graveyard.ghouling.release_failed"), true);
    }

    private static void store(ServerLevel world, Player player, ItemStack stack, GhoulingEntity ghouling) {
        if (!fitsInStack(ghouling)) {
            stopDrawSound(world, player);
            player.displayClientMessage(Component.translatable("entity.graveyard.ghouling.too_heavy"), true);
            return;
        }
        world.playSound(null, ghouling.blockPosition(), STORE_DONE_SOUND, SoundSource.PLAYERS, 2.0F, 1.0F);
        LegacyItemData.store(stack, ghouling.removeForStorage());
        player.getCooldowns().addCooldown(stack.getItem(), 20);
        player.displayClientMessage(Component.translatable("entity.graveyard.ghouling.stored"), true);
    }

    /**
     * Checks whether the saved Ghouling can be written and read back within the {@link #MAX_STORED_NBT} size limit.
     */
    private static boolean fitsInStack(GhoulingEntity ghouling) {
        var probe = new CompoundTag();
        ghouling.saveAsPassenger(probe);
        try {
            var bytes = new ByteArrayOutputStream();
            NbtIo.write(probe, new DataOutputStream(bytes));
            NbtIo.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), NbtAccounter.create(MAX_STORED_NBT));
            return true;
        } catch (IOException | RuntimeException e) {
            Graveyard.LOGGER.debug("The Ghouling does not fit into the staff stack", e);
            return false;
        }
    }

    @Override
    public int getUseDuration(@NotNull ItemStack stack, @NotNull LivingEntity entity) {
        return 72000; // ~1 hour, means that you have to manually stop using
    }

    @Override
    public @NotNull UseAnim getUseAnimation(@NotNull ItemStack stack) {
        return UseAnim.SPEAR;
    }

    @Override
    public void onUseTick(Level world, @NotNull LivingEntity user, @NotNull ItemStack stack, int remainingUseTicks) {
        if (world instanceof ServerLevel serverWorld && user instanceof Player player) {
            UUID drawn = DRAWING.get(player.getUUID());
            if (drawn == null) return;
            if (!(findLoaded(serverWorld, drawn) instanceof GhoulingEntity ghouling)
                    || !ghouling.isAlive()
                    || ghouling.distanceToSqr(player) > STORE_RANGE_SQ
                    || !ghouling.isOwner(player)
                    || !isBoundTo(stack, ghouling)
                    || LegacyItemData.isStored(stack)
                    || !ghouling.acceptsStaff(stack)) {
                DRAWING.remove(player.getUUID());
                stopDrawSound(serverWorld, player);
                user.releaseUsingItem();
                return;
            }
            int used = getUseDuration(stack, user) - remainingUseTicks;
            streamSouls(serverWorld, player, ghouling, used);
            if (used == DRAW_SOUND_DELAY)
                serverWorld.playSound(null, ghouling.blockPosition(), TGSounds.GHOULING_SOUL_DRAW.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
            if (used >= STORE_TICKS) {
                DRAWING.remove(player.getUUID());
                store(serverWorld, player, stack, ghouling);
            }
        }
    }

    @Override
    public void releaseUsing(@NotNull ItemStack stack, Level world, @NotNull LivingEntity user, int remainingUseTicks) {
        if (world instanceof ServerLevel serverWorld && user instanceof Player player) {
            UUID drawn = DRAWING.remove(player.getUUID());
            if (drawn != null)
                stopDrawSound(serverWorld, player);
            // A short press toggles sitting instead of drawing the soul
            if (drawn != null
                    && getUseDuration(stack, user) - remainingUseTicks < SIT_CLICK_TICKS
                    && findLoaded(serverWorld, drawn) instanceof GhoulingEntity ghouling
                    && ghouling.isAlive()
                    && !rejectsStaff(ghouling, stack, player)) {
                ghouling.toggleSitting(player);
            }
        }
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return LegacyItemData.isStored(stack) || super.isFoil(stack);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext tooltipContext, List<Component> tooltip, TooltipFlag flag) {
        if (LegacyItemData.isStored(stack)) {
            var stored = LegacyItemData.view(stack).getCompound("StoredGhouling");
            Component name = null;
            if (stored.contains("CustomName", Tag.TAG_STRING)) {
                try {
                    var lookup = tooltipContext.registries() == null ? RegistryAccess.EMPTY : tooltipContext.registries();
                    name = Component.Serializer.fromJson(stored.getString("CustomName"), lookup);
                } catch (RuntimeException e) {
                    // Falls back to the plain entity name below
                    Graveyard.LOGGER.debug("Cannot read the stored Ghouling name", e);
                    name = null;
                }
            }
            if (name == null)
                name = TGEntities.GHOULING.get().getDescription();
            tooltip.add(Component.translatable("item.graveyard.bone_staff.stored", name));
        }
        super.appendHoverText(stack, tooltipContext, tooltip, flag);
    }

    private static Entity findLoaded(ServerLevel world, UUID id) {
        for (var other : world.getServer().getAllLevels()) {
            var entity = other.getEntity(id);
            if (entity != null) return entity;
        }
        return null;
    }

    public static boolean isUnbound(ItemStack stack) {
        return LegacyItemData.ghoulingUuid(stack) == null;
    }

    // Binds the staff to the given player and Ghouling under a new bond id
    public static void rebind(ItemStack stack, Player player, GhoulingEntity ghouling) {
        var bondId = UUID.randomUUID();
        LegacyItemData.edit(stack, data -> {
            data.putUUID("OwnerUUID", player.getUUID());
            data.putUUID("GhoulingUUID", ghouling.getUUID());
            data.putUUID("BondId", bondId);
            data.remove("FetchCall");
        });
        ghouling.setBondId(bondId);
        ghouling.setStaff(stack.copy());
        if (ghouling.level() instanceof ServerLevel serverWorld)
            GhoulingBindings.get(serverWorld).update(ghouling);
        player.displayClientMessage(Component.translatable("entity.graveyard.ghouling.rebound"), true);
    }

    /**
     * Whether this Ghouling refuses this staff. A staff bound to another Ghouling is never refused here;
     * when it is refused, the staff's bond is cleared and the player is told.
     */
    public static boolean rejectsStaff(GhoulingEntity ghouling, ItemStack stack, Player player) {
        var bound = LegacyItemData.ghoulingUuid(stack);
        if (bound != null && !bound.equals(ghouling.getUUID())) return false;
        if (ghouling.acceptsStaff(stack)) return false;
        LegacyItemData.clearBond(stack);
        player.displayClientMessage(Component.translatable("entity.graveyard.ghouling.forgotten"), true);
        return true;
    }

    /**
     * Whether the player is gliding, flying, off the ground, riding or in water
     */
    private static boolean ownerAirborne(Player player) {
        return player.isFallFlying() || player.getAbilities().flying
                || !player.onGround() || player.isPassenger()
                || player.isInWater();
    }

    private static boolean isOwnedBy(GhoulingEntity ghouling, Player player) {
        return ghouling.getOwnerUuid() == null || ghouling.getOwnerUuid().equals(player.getUUID());
    }

    /**
     * Whether the Ghouling is alive in a loaded level or, when it is not loaded anywhere,
     * still recorded in the {@link GhoulingBindings} index.
     */
    private static boolean isAlive(ServerLevel world, UUID ghouling) {
        for (var other : world.getServer().getAllLevels()) {
            var entity = other.getEntity(ghouling);
            if (entity != null) return entity.isAlive();
        }
        return GhoulingBindings.get(world).get(ghouling) != null;
    }

    @Override
    public void inventoryTick(@NotNull ItemStack stack, @NotNull Level world, @NotNull Entity entity, int slot, boolean selected) {
        if (world instanceof ServerLevel serverWorld && entity instanceof Player player) {
            var nbt = LegacyItemData.view(stack);
            if (nbt.contains("StoredGhouling") || !nbt.hasUUID("GhoulingUUID") || !nbt.hasUUID("OwnerUUID") || !nbt.getUUID("OwnerUUID").equals(player.getUUID())) return;
            long callDeadline = nbt.getLong("FetchCall");
            boolean calling = callDeadline > 0;
            if (calling && world.getGameTime() > callDeadline) {
                LegacyItemData.clearFetchCall(stack);
                player.displayClientMessage(Component.translatable("entity.graveyard.ghouling.lost"), true);
                calling = false;
            }
            if (!calling && (world.getGameTime() + player.getId()) % 40 != 0) return; // Quiet recalls run every 40 ticks, staggered per player
            UUID ghoulingId = nbt.getUUID("GhoulingUUID");
            var binding = GhoulingBindings.get(serverWorld).get(ghoulingId);
            if (binding == null) {
                // No binding is recorded for this Ghouling any more
                LegacyItemData.clearFetchCall(stack);
                return;
            }
            if (!calling && binding.sitting()) return; // Only a manual call fetches a sitting Ghouling
            var home = serverWorld.getServer().getLevel(binding.dimension());
            if (home == null) {
                LegacyItemData.clearFetchCall(stack);
                return; // The Ghouling's dimension is not available
            }
            var ghouling = home.getEntity(ghoulingId) instanceof GhoulingEntity found ? found : null;
            if (ghouling == null) {
                int misses = LegacyItemData.fetchMisses(stack);
                // The Ghouling is not loaded: a ticket loads its last known chunk. Quiet recalls only
                // try while the owner is on the ground and count their misses.
                if (binding.pos() != null && player.getUUID().equals(binding.owner())
                        && (calling || !ownerAirborne(player)) && (calling || misses < MAX_FETCH_MISSES)) {
                    home.getChunkSource().addRegionTicket(FETCH_TICKET, new ChunkPos(binding.pos()), 2, ghoulingId);
                    if (!calling) {
                        LegacyItemData.edit(stack, data -> data.putInt("FetchMisses", misses + 1));
                        if (misses + 1 == MAX_FETCH_MISSES)
                            player.displayClientMessage(Component.translatable("entity.graveyard.ghouling.gave_up"), true);
                    }
                }
                return;
            }
            LegacyItemData.clearFetchMisses(stack);
            if (!isOwnedBy(ghouling, player) || rejectsStaff(ghouling, stack, player)) return;
            if (calling) {
                LegacyItemData.clearFetchCall(stack);
                if (!fetch(ghouling, serverWorld, player))
                    player.displayClientMessage(Component.translatable("entity.graveyard.ghouling.no_landing"), true);
                return;
            }
            // A quiet recall only fetches a free Ghouling that is far away or in another dimension,
            // and only while its owner stands on the ground
            boolean farAway = home != serverWorld || ghouling.distanceToSqr(player) > FETCH_DISTANCE_SQ;
            if (farAway && !ownerAirborne(player) && !ghouling.isSitting() && !ghouling.isLeashed() && !ghouling.isPassenger())
                fetch(ghouling, serverWorld, player);
        }
    }

    /**
     * Sneak-use with the staff: fetches the Ghouling to its owner, or parks a call until its chunk is loaded.
     */
    private static void call(ServerLevel world, Player owner, ItemStack stack, UUID ghoulingId) {
        var binding = GhoulingBindings.get(world).get(ghoulingId);
        if (binding == null) {
            owner.displayClientMessage(Component.translatable("entity.graveyard.ghouling.severed"), true);
            return;
        }
        if (findLoaded(world, ghoulingId) instanceof GhoulingEntity ghouling) {
            if (!isOwnedBy(ghouling, owner) || rejectsStaff(ghouling, stack, owner)) return;
            LegacyItemData.clearFetchCall(stack);
            var target = ghouling.getTarget();
            boolean wasFighting = target != null && target.isAlive() || ghouling.isAggressive();
            if (!fetch(ghouling, world, owner))
                owner.displayClientMessage(Component.translatable("entity.graveyard.ghouling.no_landing"), true);
            else if (wasFighting)
                owner.displayClientMessage(Component.translatable("entity.graveyard.ghouling.stop_attack"), true);
            return;
        }
        // The Ghouling is not loaded: load the chunk it was last seen in and park the call
        // until it shows up or the call times out
        var home = world.getServer().getLevel(binding.dimension());
        if (home != null && binding.pos() != null) {
            home.getChunkSource().addRegionTicket(FETCH_TICKET, new ChunkPos(binding.pos()), 2, ghoulingId);
            long callDeadline = world.getGameTime() + CALL_TIMEOUT;
            LegacyItemData.clearFetchMisses(stack);
            LegacyItemData.edit(stack, data -> data.putLong("FetchCall", callDeadline));
            owner.displayClientMessage(Component.translatable("entity.graveyard.ghouling.call"), true);
        } else {
            LegacyItemData.clearFetchCall(stack);
            owner.displayClientMessage(Component.translatable("entity.graveyard.ghouling.not_found"), true);
        }
    }

    /**
     * Where a fetched Ghouling lands: at the owner's position if the owner stands on dry, open ground,
     * otherwise on the first sturdy floor up to {@link #MAX_LANDING_DROP} blocks below the owner.
     * Returns null if the way down is blocked, runs through lava or finds no floor.
     */
    @Nullable
    private static Vec3 findLanding(GhoulingEntity ghouling, ServerLevel world, Player player) {
        var size = ghouling.getDimensions(ghouling.getPose());
        var atOwner = size.makeBoundingBox(player.getX(), player.getY(), player.getZ());
        if (player.onGround() && world.noCollision(ghouling, atOwner)
                && !world.containsAnyLiquid(atOwner))
            return player.position();
        var top = player.blockPosition();
        for (int i = 0; i <= MAX_LANDING_DROP; i++) {
            var feet = top.below(i);
            var box = size.makeBoundingBox(player.getX(), feet.getY(), player.getZ());
            if (!world.noCollision(ghouling, box) || world.getFluidState(feet).is(FluidTags.LAVA)) return null;
            var floor = feet.below();
            if (world.getBlockState(floor).isFaceSturdy(world, floor, Direction.UP))
                return new Vec3(player.getX(), feet.getY(), player.getZ());
        }
        return null;
    }

    /**
     * Teleports the Ghouling to its owner, clearing its target, sitting state and path.
     * Returns whether a landing spot was found.
     */
    private static boolean fetch(GhoulingEntity ghouling, ServerLevel world, Player player) {
        var landing = findLanding(ghouling, world, player);
        if (landing == null) return false;
        ghouling.setTarget(null);
        ghouling.setAggressive(false);
        ghouling.setSitting(false);
        ghouling.getNavigation().stop(); // A path that led to the old place must not pull it back there
        ghouling.teleportTo(world, landing.x, landing.y, landing.z, EnumSet.noneOf(RelativeMovement.class), ghouling.getYRot(), ghouling.getXRot());
        // A teleport across dimensions replaces the entity, so the one that arrived is looked up
        var arrived = world.getEntity(ghouling.getUUID()) instanceof GhoulingEntity found ? found : ghouling;
        arrived.setTeleportTimer(15);
        arrived.fallDistance = 0;
        GhoulingBindings.get(world).update(arrived);
        return true;
    }

    /**
     * The nearest dropped item on the player's sight line, up to the first block in the way,
     * unless the entity that was hit is closer.
     */
    @Nullable
    private static ItemEntity findItemInSight(Player user, @Nullable HitResult livingHit) {
        var start = user.getEyePosition();
        var end = clipAtBlocks(user, start, start.add(user.getViewVector(1.0F).scale(ITEM_AIM_DISTANCE)));
        double limit = livingHit == null ? FETCH_DISTANCE_SQ : Math.min(FETCH_DISTANCE_SQ, livingHit.getLocation().distanceToSqr(start));
        ItemEntity best = null;
        for (var item : user.level().getEntitiesOfClass(ItemEntity.class, user.getBoundingBox()
                        .expandTowards(end.subtract(start)).inflate(1.0), Entity::isAlive)) {
            var hit = item.getBoundingBox().inflate(ITEM_AIM_MARGIN).clip(start, end);
            if (hit.isPresent()) {
                double distance = hit.get().distanceToSqr(start);
                if (distance < limit) {
                    limit = distance;
                    best = item;
                }
            }
        }
        return best;
    }

    /**
     * Starts drawing the bound Ghouling into the staff when the player, not sneaking, looks at it
     * within {@link #STORE_RANGE}. Returns whether drawing started.
     */
    private static boolean startFarDraw(Level world, Player user, InteractionHand hand, ItemStack stack) {
        var id = LegacyItemData.ghoulingUuid(stack);
        if (user.isShiftKeyDown() || LegacyItemData.isStored(stack) || id == null) return false;
        var start = user.getEyePosition();
        var end = clipAtBlocks(user, start, start.add(user.getViewVector(1.0F).scale(STORE_RANGE)));
        var area = user.getBoundingBox().expandTowards(end.subtract(start)).inflate(1.0);
        for (var ghouling : world.getEntitiesOfClass(GhoulingEntity.class, area, e -> e.getUUID().equals(id) && e.isAlive())) {
            // Skip a Ghouling that is not the player's, is still spawning or refuses the staff
            if (!ghouling.isOwner(user) || ghouling.getSpawnTimer() > 0 || !ghouling.acceptsStaff(stack)) continue;
            if (ghouling.getBoundingBox().inflate(ghouling.getPickRadius()).clip(start, end).isEmpty()) continue;
            user.startUsingItem(hand);
            if (!world.isClientSide)
                startDrawing(user, ghouling);
            return true;
        }
        return false;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(Level world, Player user, @NotNull InteractionHand hand) {
        var stack = user.getItemInHand(hand);
        if (!world.isClientSide) user.getCooldowns().addCooldown(this, USE_COOLDOWN_TICKS);
        UUID ownerId = LegacyItemData.ownerUuid(stack);
        boolean owned = ownerId != null;
        if (owned && !ownerId.equals(user.getUUID())) {
            if (!world.isClientSide)
                user.displayClientMessage(Component.translatable("entity.graveyard.ghouling.obey"), true);
            return InteractionResultHolder.fail(stack);
        }
        if (owned && startFarDraw(world, user, hand, stack)) return InteractionResultHolder.consume(stack);
        if (world.isClientSide) return owned ? InteractionResultHolder.sidedSuccess(stack, true) : super.use(world, user, hand);
        if (LegacyItemData.isStored(stack)) {
            user.displayClientMessage(Component.translatable("entity.graveyard.ghouling.resting"), true);
            return InteractionResultHolder.sidedSuccess(stack, false);
        }
        var ghoulingUUID = LegacyItemData.ghoulingUuid(stack);
        if (ghoulingUUID != null && owned) {
            if (user.isShiftKeyDown()) {
                if (world instanceof ServerLevel serverWorld) call(serverWorld, user, stack, ghoulingUUID);
            } else {
                var ghouling = world.getEntitiesOfClass(GhoulingEntity.class, user.getBoundingBox().inflate(100), Entity::isAlive).stream().filter(candidate -> candidate.getUUID().compareTo(ghoulingUUID) == 0).findFirst().orElse(null);
                if (ghouling == null || !isOwnedBy(ghouling, user) || rejectsStaff(ghouling, stack, user)) return InteractionResultHolder.sidedSuccess(stack, false);
                Predicate<Entity> attackFilter = candidate -> {
                    if (candidate instanceof LivingEntity target && ghouling.canAttack(target) && ghouling.canAttackWithOwner(target, user)) {
                        if (candidate instanceof TamableAnimal tameableEntity) {
                            if (tameableEntity.getOwnerUUID() != null) return tameableEntity.getOwnerUUID().compareTo(ownerId) != 0;
                        } else if (candidate instanceof GraveyardMinionEntity minion && minion.getOwnerUuid() != null) return minion.getOwnerUuid().compareTo(ownerId) != 0;
                        return true;
                    }
                    return false;
                };
                int distance = 100;
                var start = user.getEyePosition();
                var end = clipAtBlocks(user, start, start.add(user.getViewVector(1.0F).scale(distance)));
                var box = user.getBoundingBox().expandTowards(end.subtract(start)).inflate(1.0);
                var result = ProjectileUtil.getEntityHitResult(user, start, end, box, attackFilter, distance * distance);
                var targetItem = findItemInSight(user, result);
                if (targetItem != null) {
                    if (!ghouling.hasCoffin()) user.displayClientMessage(Component.translatable("entity.graveyard.ghouling.no_coffin"), true);
                    else if (ghouling.isCoffinFull()) user.displayClientMessage(Component.translatable("entity.graveyard.ghouling.coffin_full"), true);
                    else {
                        ghouling.setTarget(null);
                        ghouling.setAggressive(false);
                        ghouling.setSitting(false);
                        ghouling.collect(targetItem);
                        user.displayClientMessage(Component.translatable("entity.graveyard.ghouling.collect"), true);
                    }
                } else if (result != null) {
                    if (result.getType() == HitResult.Type.ENTITY) {
                        Entity entity = result.getEntity();
                        if (entity instanceof LivingEntity livingEntity) {
                            user.displayClientMessage(Component.translatable("entity.graveyard.ghouling.kill"), true);
                            ghouling.playAttackSound = true;
                            ghouling.setTarget(livingEntity);
                            ghouling.setAggressive(true);
                            ghouling.setSitting(false);
                        }
                    }
                }
            }
        }
        return owned ? InteractionResultHolder.sidedSuccess(stack, false) : super.use(world, user, hand);
    }
}
