// Host stand-in: the damage of a hit after armour; cancelling it spares the health.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class LivingDamageEvent extends Event {
    private final Player entidad;
    private final DamageSource fuente;
    /**
     * Final here; Forge's event has setAmount to change the damage.
     */
    private final float cantidad;

    public LivingDamageEvent(Player entidad, DamageSource fuente, float cantidad) {
        this.entidad = entidad;
        this.fuente = fuente;
        this.cantidad = cantidad;
    }

    public Player getEntity() { return entidad; }

    public DamageSource getSource() { return fuente; }

    public float getAmount() { return cantidad; }
}
