// Host stand-in: collects the HUD layers, by id.
package net.minecraftforge.client.event;

import java.util.Map;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    private final Map<String, IGuiOverlay> capas;

    public RegisterGuiOverlaysEvent(Map<String, IGuiOverlay> capas) { this.capas = capas; }

    /**
     * Bare ids here; Forge prefixes the mod namespace.
     */
    public void registerAboveAll(String id, IGuiOverlay capa) { capas.put(id, capa); }
}
