// Stand-in for Minecraft 1.21.1's RenderType: a named way of drawing (solid, cutout, an entity texture...).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name) {
    private static final RenderType SOLID = new RenderType("solid"), CUTOUT = new RenderType("cutout");

    public static RenderType solid() { return SOLID; }

    public static RenderType cutout() { return CUTOUT; }

    public static RenderType entityCutout(ResourceLocation texture) { return new RenderType("entity_cutout[" + texture + "]"); }
}
