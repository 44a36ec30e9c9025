// Host stand-in: a short example run that loads the mod and plays the host's part.
package anfitrion;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.scores.Scoreboard;

public class Ejemplo {
    public static void main(String[] args) throws Exception {
        Cargador.cargar();
        MinecraftServer servidor = new MinecraftServer();
        servidor.iniciar();
        ServerPlayer steve = new ServerPlayer(servidor, "Steve");
        ServerPlayer alex = new ServerPlayer(servidor, "Alex");
        servidor.entrar(steve);
        servidor.entrar(alex);
        steve.m_6469_(new DamageSource(alex), 30);
        servidor.usar(alex, steve);
        steve.m_6469_(new DamageSource(alex), 30);
        while (!steve.muerto) {
            servidor.tick();
        }
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = new LocalPlayer(servidor.nivel, "Steve");
        mc.f_91080_ = new DeathScreen();
        mc.dibujar(854, 480);
        mc.f_91080_ = null;
        servidor.reaparecer(steve);
        Scoreboard marcador = servidor.nivel.marcador;
        for (ServerPlayer jugador : new ServerPlayer[] { steve, alex }) {
            System.out.println("HUD de " + jugador.m_6302_() + ":");
            mc.f_91074_ = new LocalPlayer(servidor.nivel, jugador.m_6302_());
            mc.dibujar(854, 480);
            System.out.println(jugador.m_6302_() + ": " + marcador.m_83471_(jugador.m_6302_(), marcador.m_83477_("vidas_nexus")).m_83400_() + " vidas");
        }
    }
}
