// Host stand-in: the server, and the host's own actions on it.
package net.minecraft.server;

import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartingEvent;

public class MinecraftServer {
    public final Level nivel = new Level();
    private final PlayerList lista = new PlayerList();

    public PlayerList m_6846_() { return lista; }

    public void iniciar() { MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this)); }

    public void entrar(ServerPlayer jugador) {
        lista.jugadores.add(jugador);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(jugador));
    }

    /**
     * Posts no logout event, unlike Forge, which posts PlayerLoggedOutEvent.
     */
    public void salir(ServerPlayer jugador) { lista.jugadores.remove(jugador); }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (ServerPlayer jugador : List.copyOf(lista.jugadores)) {
            for (TickEvent.Phase fase : TickEvent.Phase.values()) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(fase, jugador));
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public void usar(ServerPlayer jugador, ServerPlayer objetivo) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(jugador, objetivo));
    }

    public void reaparecer(ServerPlayer jugador) {
        // Reuses the same player object, keeping its effects and pose; the game builds a new
        // ServerPlayer on respawn.
        jugador.muerto = false;
        jugador.m_21153_(20);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(jugador));
    }
}
