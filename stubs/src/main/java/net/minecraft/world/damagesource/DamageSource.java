// Host stand-in: what a hit comes from.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSource {
    private final Player causante;

    public DamageSource(Player causante) { this.causante = causante; }

    public Player m_7639_() { return causante; }
}
