// Host stand-in: a HUD layer, drawn every frame.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.GuiGraphics;

@FunctionalInterface
public interface IGuiOverlay {
    void render(Object gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight);
}
