// Stand-in for Minecraft 1.21.1's SignBlockEntity: a sign's text, edited only by the player allowed to.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.FilteredText;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class SignBlockEntity extends BlockEntity {
    private SignText frontText = new SignText();
    private UUID playerWhoMayEdit;

    public SignBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.SIGN, pos, state); }

    public SignText getFrontText() { return frontText; }
    public void setAllowedPlayerEditor(UUID player) { playerWhoMayEdit = player; }

    public void updateSignText(Player player, boolean front, List<FilteredText> lines) {
        if (!player.getUUID().equals(playerWhoMayEdit)) return;
        for (int i = 0; i < lines.size() && i < 4; i++) frontText = frontText.setMessage(i, Component.literal(player.isTextFilteringEnabled() ? lines.get(i).filteredOrEmpty() : lines.get(i).raw()));
        playerWhoMayEdit = null;
    }
}
