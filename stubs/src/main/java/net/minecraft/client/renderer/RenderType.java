// Stand-in for Minecraft 1.21.1's RenderType: a draw mode.
package net.minecraft.client.renderer;

public class RenderType {
	public static RenderType cutout() { return new RenderType(); }
	public static RenderType entityCutout(net.minecraft.resources.ResourceLocation t) { return new RenderType(); }
}
