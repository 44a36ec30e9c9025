// Host stand-in: a player using something.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent extends PlayerEvent {
    public PlayerInteractEvent(Player jugador) { super(jugador); }

    public static class EntityInteract extends PlayerInteractEvent {
        private final Player objetivo;

        /**
         * Forge allows any Entity target, not just Player.
         */
        public EntityInteract(Player jugador, Player objetivo) {
            super(jugador);
            this.objetivo = objetivo;
        }

        public Player getTarget() { return objetivo; }
    }
}
