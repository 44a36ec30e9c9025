// Host stand-in: the client's options.
package net.minecraft.client;

public class Options {
    /** The GUI is hidden. */
    public boolean f_92062_;
}
