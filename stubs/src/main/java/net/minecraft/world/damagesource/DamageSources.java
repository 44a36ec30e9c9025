// Host stand-in: the common damage sources.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource m_269341_() { return new DamageSource(null); }
}
