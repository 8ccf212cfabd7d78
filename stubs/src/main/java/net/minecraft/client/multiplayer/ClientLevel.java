// Stand-in for Minecraft 1.21.1's ClientLevel: a client view of a level.
package net.minecraft.client.multiplayer;

public class ClientLevel extends net.minecraft.world.level.Level {
	public ClientLevel(net.minecraft.server.level.ServerLevel l) { super(l, true); }
	public void tickEntities() { tickBlockEntities(); java.util.Map.copyOf(blocks).forEach((p, s) -> s.getBlock().animateTick(s, this, p, random)); }
}
