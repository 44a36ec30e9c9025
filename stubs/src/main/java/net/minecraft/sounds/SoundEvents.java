// Host stand-in: the sounds that the mod plays, named by their fields.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_12323_ = "f_12323_", f_12616_ = "f_12616_", f_12549_ = "f_12549_";
}
