// Host stand-in: a screen, with its width and height.
package net.minecraft.client.gui.screens;

public class Screen {
    public int f_96543_;
    public int f_96544_;
}
