// Host stand-in: an effect on a player.
package net.minecraft.world.effect;

public record MobEffectInstance(String efecto, int duracion, int amplificador, boolean ambiente, boolean visible) {}
