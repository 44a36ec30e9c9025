// Host stand-in: the base of every event.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean cancelado;

    public void setCanceled(boolean cancelado) { this.cancelado = cancelado; }

    public boolean isCanceled() { return cancelado; }
}
