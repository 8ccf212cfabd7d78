// Stand-in for Minecraft 1.21.1's SignBlockEntity: a sign.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;

public class SignBlockEntity extends BlockEntity {
	SignText text = new SignText();
	UUID editor;
	public SignBlockEntity(BlockPos p, BlockState s) { super(BlockEntityType.SIGN, p, s); }
	public SignText getFrontText() { return text; }
	public void setAllowedPlayerEditor(UUID id) { editor = id; }
	public void updateSignText(Player p, boolean f, List<FilteredText> l) {
		// Ignores the front-or-back flag and filtering, and always writes the raw lines to one
		// text.
		if (p.getUUID().equals(editor)) for (int i = 0; i < 4; i++) text.lines[i] = Component.literal(l.get(i).raw());
	}
}
