// Host stand-in: a chat text.
package net.minecraft.network.chat;

public class Component {
    private final String texto;

    private Component(String texto) { this.texto = texto; }

    public static Component m_237113_(String texto) { return new Component(texto); }

    public Component m_6881_() { return new Component(texto); }

    public String getString() { return texto; }
}
