// Stand-in for Minecraft 1.21.1's SoulParticle: its provider.
package net.minecraft.client.particle;

public class SoulParticle {
	public static class Provider {
		public Provider(Object sprites) {}
	}
}
