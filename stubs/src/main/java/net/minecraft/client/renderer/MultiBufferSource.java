// Stand-in for Minecraft 1.21.1's MultiBufferSource: no buffers.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
	default Object getBuffer(RenderType t) { return null; }
	class BufferSource implements MultiBufferSource {}
}
