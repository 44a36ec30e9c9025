// Host stand-in: a screen being drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen pantalla;

    public ScreenEvent(Screen pantalla) { this.pantalla = pantalla; }

    public Screen getScreen() { return pantalla; }

    public static class Render extends ScreenEvent {
        private final GuiGraphics graficos;

        public Render(Screen pantalla, GuiGraphics graficos) {
            super(pantalla);
            this.graficos = graficos;
        }

        public GuiGraphics getGuiGraphics() { return graficos; }

        /** Posted after the screen has drawn. */
        public static class Post extends Render {
            /**
             * Carries no mouse position or partial tick, unlike Forge's Render.Post.
             */
            public Post(Screen pantalla, GuiGraphics graficos) { super(pantalla, graficos); }
        }
    }
}
