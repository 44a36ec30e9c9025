// Host stand-in: one frame's drawing, each blit printed and kept as a line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> dibujos = new ArrayList<>();

    public void m_280218_(ResourceLocation textura, int x, int y, int u, int v, int ancho, int alto) {
        m_280163_(textura, x, y, u, v, ancho, alto, 256, 256);
    }

    public void m_280163_(ResourceLocation textura, int x, int y, float u, float v, int ancho, int alto, int anchoTextura, int altoTextura) {
        // The texture size is ignored here; the real blit divides u and v by it.
        String linea = textura + " x=" + x + " y=" + y + " uv=" + (int) u + "," + (int) v + " " + ancho + "x" + alto;
        if (GuiGraphics.class.getClassLoader().getResource("assets/" + textura.namespace() + "/" + textura.path()) == null) {
            linea += " (textura no encontrada)";
        }
        dibujos.add(linea);
        System.out.println("dibujo: " + linea);
    }
}
