// Host stand-in: the server starting.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {
    private final MinecraftServer servidor;

    public ServerStartingEvent(MinecraftServer servidor) { this.servidor = servidor; }

    public MinecraftServer getServer() { return servidor; }
}
