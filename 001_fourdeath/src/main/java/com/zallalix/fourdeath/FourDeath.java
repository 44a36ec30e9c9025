/*
 * Keeps the running MinecraftServer in a static field, set by a listener the constructor registers
 * for server start, so the other handlers can look up players.
 */
package com.zallalix.fourdeath;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(FourDeath.MODID)
public class FourDeath {
    public static final String MODID = "fourdeath";
    private static MinecraftServer servidor;

    public FourDeath() {
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.addListener(this::onServerStarting);
    }

    private void onServerStarting(ServerStartingEvent event) {
        servidor = event.getServer();
    }

    /**
     * Returns null until a server has started. The tick handler and the final-death code in
     * EventosSerie use this without a null check.
     */
    public static MinecraftServer getServidor() {
        return servidor;
    }
}
