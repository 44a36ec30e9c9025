// Host stand-in: the effects that the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String f_19610_ = "blindness", f_19597_ = "slowness", f_19606_ = "resistance";
}
