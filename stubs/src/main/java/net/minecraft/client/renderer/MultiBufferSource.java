// Stand-in for Minecraft 1.21.1's MultiBufferSource: hands out a vertex sink per render type; nothing is drawn here.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        private final VertexConsumer sink = new VertexConsumer() {};

        @Override public VertexConsumer getBuffer(RenderType renderType) { return sink; }
    }
}
