// Host stand-in: sound channels.
package net.minecraft.sounds;

public enum SoundSource { MASTER, PLAYERS }
