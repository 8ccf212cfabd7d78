// Stand-in for Minecraft 1.21.1's Goal: AI behaviour with flags.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/**
 * setFlags keeps the given set itself; Minecraft copies its contents in.
 */
public abstract class Goal {
	private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean canUse();
	public boolean canContinueToUse() { return canUse(); }
	public void start() {}
	public void stop() {}
	public boolean requiresUpdateEveryTick() { return false; }
	public void tick() {}
	public void setFlags(EnumSet<Flag> f) { flags = f; }
	public EnumSet<Flag> getFlags() { return flags; }
	protected int adjustedTickDelay(int t) { return requiresUpdateEveryTick() ? t : (t + 1) / 2; }

	public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
