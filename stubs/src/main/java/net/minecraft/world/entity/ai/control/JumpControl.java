// Stand-in for Minecraft 1.21.1's JumpControl: jumps next tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class JumpControl {
	private final Mob mob;
	protected boolean jump;
	public JumpControl(Mob m) { mob = m; }
	public void jump() { jump = true; }
	public void tick() { mob.setJumping(jump); jump = false; }
}
