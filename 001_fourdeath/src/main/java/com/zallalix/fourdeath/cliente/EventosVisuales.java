package com.zallalix.fourdeath.cliente;

import com.zallalix.fourdeath.FourDeath;
import com.zallalix.fourdeath.util.RangoVidasNBT;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.scores.Objective;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = FourDeath.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class EventosVisuales {

    private static final ResourceLocation ICONOS = new ResourceLocation("minecraft", "textures/gui/icons.png");

    @SubscribeEvent
    public static void registrarHUD(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("vidas_jugador", (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null && !mc.f_91066_.f_92062_) {
                // Reads the local scoreboard; the objective is left for the server to send, and
                // until then four lives are shown.
                Objective obj = mc.f_91074_.m_36329_().m_83477_("vidas_nexus");
                int vidas = obj == null ? RangoVidasNBT.VIDAS_INICIALES : RangoVidasNBT.getVidas(mc.f_91074_);
                // Always draws at least four heart slots
                int totalCorazones = Math.max(4, vidas);
                // Icons are 9 px wide but placed 8 px apart, so four hearts span 3*8+9 = 33 px.
                int anchoTotal = (totalCorazones - 1) * 8 + 9; 
                int startX = (screenWidth / 2) - (anchoTotal / 2);
                int y = screenHeight - 55; 

                // Each life above four adds a slot; zero or negative lives leave four empty slots.
                for (int i = 0; i < totalCorazones; i++) {
                    int x = startX + (i * 8);
                    // Empty heart container, then a full heart on top for each remaining life
                    guiGraphics.m_280218_(ICONOS, x, y, 16, 45, 9, 9);
                    if (i < vidas) {
                        guiGraphics.m_280218_(ICONOS, x, y, 52, 45, 9, 9);
                    }
                }
            }
        });
    }
}
