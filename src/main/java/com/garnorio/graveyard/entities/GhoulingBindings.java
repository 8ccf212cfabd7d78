/*
 * Keeps one map from each ghouling's UUID to its owner, dimension, last block position and sitting
 * flag, stored as saved data on the overworld so every level gets the same instance.
 * get(ServerLevel) loads it through fromNbt, or, when nothing is saved yet, builds it with
 * importLegacy from the old text file. update and remove mark the data dirty so that save writes
 * the map back as a list of compound tags.
 */
package com.garnorio.graveyard.entities;

import com.garnorio.graveyard.Graveyard;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.LevelResource;

import org.jetbrains.annotations.Nullable;

/**
 * Tracks which ghouling belongs to whom, saved with the overworld's data storage.
 */
public final class GhoulingBindings extends SavedData {
    private static final String KEY = "graveyard_ghoulings";
    /**
     * Read from the world root folder; each line holds a ghouling UUID and an owner UUID separated
     * by the first colon.
     */
    private static final String LEGACY_FILE = "graveyardGhoulingUUIDmapping.txt";

    /** Owner and last known location of a ghouling. */
    public record Binding(UUID owner, ResourceKey<Level> dimension, @Nullable BlockPos pos, boolean sitting) {}

    private final Map<UUID, Binding> bindings = new HashMap<>();

    public static GhoulingBindings get(ServerLevel world) {
        MinecraftServer server = world.getServer();
        // The importLegacy supplier runs only when no saved entry exists under KEY, so the old
        // file is read once and its result is then kept as saved data.
        return server.overworld().getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(() -> importLegacy(server), GhoulingBindings::fromNbt, DataFixTypes.LEVEL), KEY);
    }

    @Nullable
    public Binding get(UUID ghouling) {
        return bindings.get(ghouling);
    }

    public void update(GhoulingEntity ghouling) {
        UUID owner = ghouling.getOwnerUuid();
        // Ownerless ghoulings are not recorded, and any entry already stored for them is left
        // unchanged.
        if (owner == null) return;
        // put replaces any earlier binding, so each ghouling keeps only its latest state.
        bindings.put(ghouling.getUUID(),
                new Binding(owner, ghouling.level().dimension(), ghouling.blockPosition(), ghouling.isSitting()));
        setDirty();
    }

    public void remove(UUID ghouling) {
        // Marks the data dirty only when an entry was actually removed, so unknown UUIDs cause no
        // rewrite.
        if (bindings.remove(ghouling) != null) setDirty();
    }

    @Override
    public CompoundTag save(CompoundTag nbt, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        bindings.forEach((ghouling, binding) -> {
            CompoundTag entry = new CompoundTag();
            entry.putUUID("ghouling", ghouling);
            entry.putUUID("owner", binding.owner());
            entry.putString("dimension", binding.dimension().location().toString());
            // Legacy imports have no position; omitting the coordinates lets fromNbt restore null
            // by checking for "x".
            if (binding.pos() != null) {
                entry.putInt("x", binding.pos().getX());
                entry.putInt("y", binding.pos().getY());
                entry.putInt("z", binding.pos().getZ());
            }
            entry.putBoolean("sitting", binding.sitting());
            list.add(entry);
        });
        nbt.put("ghoulings", list);
        return nbt;
    }

    private static GhoulingBindings fromNbt(CompoundTag nbt, HolderLookup.Provider registries) {
        GhoulingBindings state = new GhoulingBindings();
        ListTag list = nbt.getList("ghoulings", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.getCompound(i);
            // Entries missing either UUID are skipped rather than failing the whole load.
            if (!entry.hasUUID("ghouling") || !entry.hasUUID("owner")) continue;
            // tryParse gives null for malformed text, and such entries are dropped.
            ResourceLocation dimension = ResourceLocation.tryParse(entry.getString("dimension"));
            if (dimension == null) continue;
            BlockPos pos = entry.contains("x")
                    ? new BlockPos(entry.getInt("x"), entry.getInt("y"), entry.getInt("z")) : null;
            state.bindings.put(entry.getUUID("ghouling"), new Binding(
                    entry.getUUID("owner"), ResourceKey.create(Registries.DIMENSION, dimension), pos, entry.getBoolean("sitting")));
        }
        return state;
    }

    /** Imports bindings from the old text file in the world folder, if it exists. */
    private static GhoulingBindings importLegacy(MinecraftServer server) {
        GhoulingBindings state = new GhoulingBindings();
        Path file = server.getWorldPath(LevelResource.ROOT).resolve(LEGACY_FILE);
        // With no file the state stays empty and clean, so nothing is written until an update.
        if (!Files.isRegularFile(file)) return state;

        try {
            for (String line : Files.readAllLines(file)) {
                // Limit 2 splits only at the first colon; lines without a colon are skipped.
                String[] pair = line.split(":", 2);
                if (pair.length != 2) continue;
                // the legacy file records no dimension or position
                state.bindings.put(UUID.fromString(pair[0].trim()),
                        new Binding(UUID.fromString(pair[1].trim()), Level.OVERWORLD, null, false));
            }
            // Marking dirty makes the next save persist the imported bindings under KEY.
            state.setDirty();
        } catch (IOException | IllegalArgumentException e) {
            Graveyard.LOGGER.warn("Could not import {}: {}", LEGACY_FILE, e.toString());
        }
        return state;
    }
}
