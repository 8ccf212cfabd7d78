// Stand-in for Minecraft 1.21.1's RenderType: a named draw mode.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    public static RenderType cutout() { return new RenderType("cutout"); }
    public static RenderType entityCutout(net.minecraft.resources.ResourceLocation t) { return new RenderType("entity_cutout " + t); }
}
