package com.garnorio.graveyard.blockentities;

import com.garnorio.graveyard.chronicle.Chronicle;
import com.garnorio.graveyard.init.TGBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Storage for a lore book block: the chronicle entry id it represents
 * ({@code null} when none), plus client sync of that value.
 */
public class LoreBookBlockEntity extends BlockEntity {
    public static final String PAGE_KEY = "page";
    @Nullable private String page;

    public LoreBookBlockEntity(BlockPos pos, BlockState state) {
        super(TGBlockEntities.LORE_BOOK_BLOCK_ENTITY.get(), pos, state);
    }

    @Nullable
    public String getPage() {
        return page;
    }

    public void setPage(@Nullable String page) {
        // Normalize at the storage boundary: anything that is not a valid chronicle id becomes null.
        this.page = Chronicle.isValidId(page) ? page : null;
        setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
        super.saveAdditional(nbt, registries);
        if (page != null) {
            nbt.putString(PAGE_KEY, page);
        }
    }

    @Override
    protected void loadAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
        super.loadAdditional(nbt, registries);
        String stored = nbt.contains(PAGE_KEY, Tag.TAG_STRING) ? nbt.getString(PAGE_KEY) : null;
        // Normalize on load too: corrupt or hand-edited tag data can never enter the field.
        this.page = Chronicle.isValidId(stored) ? stored : null;
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return saveWithoutMetadata(registries);
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
