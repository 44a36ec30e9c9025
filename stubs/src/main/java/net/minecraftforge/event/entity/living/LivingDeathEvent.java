// Host stand-in: a death.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class LivingDeathEvent extends Event {
    private final Player entidad;
    private final DamageSource fuente;

    /**
     * Takes only a Player, where Forge's takes any LivingEntity.
     */
    public LivingDeathEvent(Player entidad, DamageSource fuente) {
        this.entidad = entidad;
        this.fuente = fuente;
    }

    public Player getEntity() { return entidad; }

    public DamageSource getSource() { return fuente; }
}
