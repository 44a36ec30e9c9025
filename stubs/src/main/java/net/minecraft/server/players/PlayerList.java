// Host stand-in: the players online.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    public final List<ServerPlayer> jugadores = new ArrayList<>();

    public ServerPlayer m_11259_(UUID id) {
        return jugadores.stream().filter(j -> j.m_20148_().equals(id)).findFirst().orElse(null);
    }
}
