// Host stand-in: the screen shown after death.
package net.minecraft.client.gui.screens;

public class DeathScreen extends Screen {}
