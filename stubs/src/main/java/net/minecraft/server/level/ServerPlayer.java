// Host stand-in: a player on the server, who prints what they see.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final List<String> mensajes = new ArrayList<>();
    public String barraAccion;
    public GameType modo = GameType.SURVIVAL;

    public ServerPlayer(MinecraftServer servidor, String nombre) { super(servidor.nivel, nombre); }

    public void m_213846_(Component mensaje) {
        mensajes.add(mensaje.getString());
        mostrar("chat", mensaje.getString());
    }

    public void m_5661_(Component mensaje, boolean enBarra) {
        if (!enBarra) {
            m_213846_(mensaje);
        } else if (!mensaje.getString().equals(barraAccion)) {
            barraAccion = mensaje.getString();
            mostrar("barra", barraAccion);
        }
    }

    public void m_6330_(String sonido, SoundSource canal, float volumen, float tono) {
        m_9236_().m_5594_(null, m_20183_(), sonido, canal, volumen, tono);
    }

    public void m_143403_(GameType modo) {
        this.modo = modo;
        mostrar("modo", modo.name());
    }

    private void mostrar(String donde, String texto) {
        System.out.println("[" + m_6302_() + "] " + donde + ": " + texto.replaceAll("§.", ""));
    }
}
