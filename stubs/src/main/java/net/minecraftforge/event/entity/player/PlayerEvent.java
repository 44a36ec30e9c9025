// Host stand-in: a player's login and respawn.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
    private final Player jugador;

    public PlayerEvent(Player jugador) { this.jugador = jugador; }

    public Player getEntity() { return jugador; }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Player jugador) { super(jugador); }
    }

    public static class PlayerRespawnEvent extends PlayerEvent {
        /**
         * Forge's version also carries whether the End was conquered.
         */
        public PlayerRespawnEvent(Player jugador) { super(jugador); }
    }
}
