/*
 * Draws a square image over the death screen each time it is rendered. The image's size and
 * position are worked out from the screen's current dimensions, so it rescales whenever the window
 * changes.
 */
package com.zallalix.fourdeath.cliente;

import com.zallalix.fourdeath.FourDeath;

import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = FourDeath.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SustoVisual {
    private static final ResourceLocation SUSTO = new ResourceLocation(FourDeath.MODID, "textures/gui/susto.png");

    /**
     * This listens for the post-render event, so the image is painted on top of whatever the death
     * screen has already drawn.
     */
    @SubscribeEvent
    public static void pantallaMuerte(ScreenEvent.Render.Post event) {
        if (event.getScreen() instanceof DeathScreen) {
            int anchoPantalla = event.getScreen().f_96543_;
            int altoPantalla = event.getScreen().f_96544_;

            // Square image, half the screen height, centred slightly above the middle
            int tamano = altoPantalla / 2;
            int x = (anchoPantalla - tamano) / 2;
            // Integer division throughout: for a 480×270 screen, tamano is 135, x is (480-135)/2 =
            // 172, and y is (270-135)/2 - 30 = 67 - 30 = 37.
            int y = (altoPantalla - tamano) / 2 - 30; 

            event.getGuiGraphics().m_280163_(SUSTO, x, y, 0.0F, 0.0F, tamano, tamano, tamano, tamano);
        }
    }
}
