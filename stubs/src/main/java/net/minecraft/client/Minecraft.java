// Host stand-in: the client.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCIA = new Minecraft();
    public LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();
    public Screen f_91080_;
    public final Map<String, IGuiOverlay> capas = new LinkedHashMap<>();

    public static Minecraft m_91087_() { return INSTANCIA; }

    /** Draws the HUD layers, then the open screen. */
    public GuiGraphics dibujar(int ancho, int alto) {
        GuiGraphics graficos = new GuiGraphics();
        // Layers get a null gui and a partial tick of 0; Forge passes its ForgeGui and the frame's
        // partial tick.
        capas.values().forEach(capa -> capa.render(null, graficos, 0, ancho, alto));
        if (f_91080_ != null) {
            f_91080_.f_96543_ = ancho;
            f_91080_.f_96544_ = alto;
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(f_91080_, graficos));
        }
        return graficos;
    }
}
