// Host stand-in: the client's player, on the server's level, as the game keeps it in step.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level nivel, String nombre) { super(nivel, nombre); }
}
