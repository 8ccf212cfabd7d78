// Stand-in for NeoForge's ScreenEvent: Init.Post.
package net.neoforged.neoforge.client.event;

public abstract class ScreenEvent extends net.neoforged.bus.api.Event {
	public abstract static class Init extends ScreenEvent {
		public static class Post extends Init {
			final net.minecraft.client.gui.screens.Screen screen;
			public Post(net.minecraft.client.gui.screens.Screen s) { screen = s; }
			public net.minecraft.client.gui.screens.Screen getScreen() { return screen; }
			/**
			 * Only joins children; NeoForge also registers renderables for drawing.
			 */
			public void addListener(net.minecraft.client.gui.components.AbstractWidget w) { screen.children().add(w); }
		}
	}
}
