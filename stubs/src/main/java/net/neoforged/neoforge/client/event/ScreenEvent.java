// Stand-in for NeoForge's ScreenEvent: Init.Post.
package net.neoforged.neoforge.client.event;

import java.util.function.Consumer;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;

public abstract class ScreenEvent extends net.neoforged.bus.api.Event {
    public abstract static class Init extends ScreenEvent {
        public static class Post extends Init {
            final Screen screen;
            final Consumer<AbstractWidget> add;

            public Post(Screen s, Consumer<AbstractWidget> a) { screen = s; add = a; }

            public Screen getScreen() { return screen; }
            public void addListener(AbstractWidget w) { add.accept(w); }
        }
    }
}
