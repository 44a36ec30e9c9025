/*
 * Checks the mod's lives rules by driving the host server and client. A lethal hit downs a player
 * instead of killing them, and another player can revive them. If the 600-tick countdown runs out
 * first, the last attacker takes one of their lives. Dying also moves a life to the killer, and a
 * player with no lives left respawns as a spectator. Helpers log players in, deal hits and advance
 * ticks, and the last tests check the hearts and the image that the client draws.
 */
package com.zallalix.fourdeath;

import static org.junit.jupiter.api.Assertions.*;

import anfitrion.Cargador;
import com.zallalix.fourdeath.util.RangoVidasNBT;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.GameType;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FourDeathTest {
    /**
     * Static, so every name, and the UUID that the host Player derives from it, differs across all
     * tests.
     */
    static int numero;
    final MinecraftServer servidor = new MinecraftServer();
    final Minecraft mc = Minecraft.m_91087_();

    @BeforeAll
    static void cargar() throws Exception { Cargador.cargar(); }

    /**
     * JUnit makes a new server for each test. Its start event makes the mod take it as the current
     * server, as the first test checks.
     */
    @BeforeEach
    void iniciar() { servidor.iniciar(); }

    ServerPlayer entra() {
        ServerPlayer jugador = new ServerPlayer(servidor, "J" + numero++);
        servidor.entrar(jugador);
        return jugador;
    }

    /**
     * Unarmoured, 30 damage stays 30, which is more than the full 20 health, so the hit is lethal.
     */
    void golpe(ServerPlayer victima, ServerPlayer atacante) { victima.m_6469_(new DamageSource(atacante), 30); }

    void ticks(int cuantos) { for (int i = 0; i < cuantos; i++) servidor.tick(); }

    int vidas(ServerPlayer jugador) { return RangoVidasNBT.getVidas(jugador); }

    List<String> dibujar(ServerPlayer local, int vidas) {
        RangoVidasNBT.setVidas(local, vidas);
        mc.f_91074_ = new LocalPlayer(servidor.nivel, local.m_6302_());
        return mc.dibujar(854, 480).dibujos;
    }

    @Test
    void cargaElModYGuardaElServidor() {
        assertSame(servidor, FourDeath.getServidor());
        assertTrue(mc.capas.containsKey("vidas_jugador"));
    }

    @Test
    void entrarDaCuatroVidasYQuienVuelveConservaLasSuyas() {
        ServerPlayer a = entra();
        Scoreboard marcador = servidor.nivel.marcador;
        Objective objetivo = marcador.ranuras.get(0);
        assertEquals(4, marcador.m_83471_(a.m_6302_(), objetivo).m_83400_());
        RangoVidasNBT.setVidas(a, 2);
        servidor.salir(a);
        // Logging in again keeps 2 instead of resetting to 4, and a later login reuses the same
        // objective.
        servidor.entrar(a);
        entra();
        assertSame(objetivo, marcador.m_83477_("vidas_nexus"));
        assertEquals(2, vidas(a));
    }

    @Test
    void unGolpeLetalDerriba() {
        ServerPlayer a = entra(), b = entra();
        golpe(b, a);
        assertFalse(b.muerto);
        assertEquals(1, b.m_21223_());
        assertEquals(Pose.SWIMMING, b.pose);
        assertEquals(List.of("blindness", "slowness", "resistance"), b.efectos.stream().map(MobEffectInstance::efecto).toList());
        assertTrue(b.efectos.stream().allMatch(e -> e.duracion() == 600));
        assertEquals(List.of("§c§l¡HAS CAÍDO!"), b.mensajes);
        assertEquals(List.of("f_12323_ en " + b.m_6302_()), servidor.nivel.sonidos);
    }

    @Test
    void unGolpeQueNoMataPasaYElUltimoGolpeadorEsUnJugador() {
        ServerPlayer a = entra(), b = entra();
        b.m_6469_(new DamageSource(a), 5);
        assertEquals(15, b.m_21223_());
        b.armadura = 20;
        // With 20 armour the factor is 1 − min(20, max(4, 20 − 7.5))/25 = 0.5, so 15 becomes 7.5
        // and b survives on 7.5 health.
        b.m_6469_(new DamageSource(a), 15);
        assertTrue(b.efectos.isEmpty());
        // 30 × 0.5 = 15 downs b from a source with no player, yet a gains a fifth life, so the
        // last player to hit b is credited.
        golpe(b, null);
        ticks(601);
        assertEquals(5, vidas(a));
    }

    @Test
    void elDerribadoSigueEnElSuelo() {
        ServerPlayer b = entra();
        golpe(b, null);
        b.m_20124_(Pose.STANDING);
        servidor.tick();
        assertEquals(Pose.SWIMMING, b.pose);
    }

    @Test
    void otroJugadorReanimaAlDerribado() {
        ServerPlayer a = entra(), b = entra();
        golpe(b, a);
        // Revival gives 10 health, clears the effects and stands b up; its message follows the
        // fall message and its sound follows the fall sound.
        servidor.usar(a, b);
        assertEquals(10, b.m_21223_());
        assertTrue(b.efectos.isEmpty());
        assertEquals(Pose.STANDING, b.pose);
        assertEquals("§a§l" + a.m_6302_() + " te ha salvado.", b.mensajes.get(1));
        assertEquals(2, servidor.nivel.sonidos.size());
        // 700 ticks after a revival, a lethal hit downs b again rather than killing.
        ticks(700);
        golpe(b, a);
        assertFalse(b.muerto);
        assertEquals(Pose.SWIMMING, b.pose);
    }

    @Test
    void alAgotarseLaCuentaElAtacanteRobaUnaVida() {
        ServerPlayer a = entra(), b = entra();
        golpe(b, a);
        // One tick in, the bar shows 30s, which is the 600-tick countdown at 20 ticks a second; b
        // dies only on the 601st tick.
        servidor.tick();
        assertEquals("§6§lREANIMACIÓN: §f30s §7(Alguien debe salvarte)", b.barraAccion);
        ticks(599);
        assertFalse(b.muerto);
        servidor.tick();
        assertTrue(b.muerto);
        assertTrue(b.efectos.isEmpty());
        assertEquals(3, vidas(b));
        assertEquals(5, vidas(a));
        assertEquals("§a§l¡HAS ROBADO UNA VIDA A " + b.m_6302_() + "!", a.mensajes.get(0));
        assertEquals("§c§lTIEMPO AGOTADO. PERDISTE UNA VIDA.", b.mensajes.get(1));
    }

    @Test
    void nadieRobaEstandoFueraOSiendoLaVictimaYLaCuentaSeCongelaFuera() {
        ServerPlayer a = entra(), b = entra(), c = entra();
        golpe(b, a);
        golpe(c, c);
        // b's countdown stands still while b is out: b is alive after 700 ticks and dead 601 ticks
        // after returning. a, still out, gains nothing, and c, downed by itself, gives no one a
        // life.
        servidor.salir(a);
        servidor.salir(b);
        ticks(700);
        assertFalse(b.muerto);
        servidor.entrar(b);
        ticks(601);
        assertTrue(b.muerto && c.muerto);
        assertEquals(List.of(3, 4, 3), List.of(vidas(b), vidas(a), vidas(c)));
    }

    @Test
    void morirCuestaUnaVidaYDaUnaAlAsesino() {
        ServerPlayer a = entra(), b = entra(), c = entra();
        golpe(b, a);
        golpe(b, a);
        assertTrue(b.muerto);
        assertEquals("§c§l¡PERDISTE UNA VIDA!", b.mensajes.get(1));
        assertEquals(2, servidor.nivel.sonidos.size());
        golpe(c, c);
        golpe(c, c);
        // Respawning ends b's downed state, so 601 more ticks leave b standing.
        servidor.reaparecer(b);
        ticks(601);
        assertEquals(Pose.STANDING, b.pose);
        assertEquals(List.of(3, 5, 3), List.of(vidas(b), vidas(a), vidas(c)));
    }

    @Test
    void sinVidasReapareceComoEspectador() {
        ServerPlayer a = entra(), b = entra();
        RangoVidasNBT.setVidas(b, 1);
        // Hunger 5 shows the respawn restoring it to 20; the health of 20 is set by the host
        // server itself.
        b.m_36324_().m_38705_(5);
        golpe(b, a);
        ticks(601);
        servidor.reaparecer(b);
        assertEquals(20, b.m_21223_());
        assertEquals(20, b.comida.nivel);
        assertEquals(Pose.STANDING, b.pose);
        assertEquals(GameType.SPECTATOR, b.modo);
        assertTrue(b.mensajes.get(2).startsWith("§4§lHAS PERDIDO TODAS TUS VIDAS."));
        // A spectator is neither downed nor killed, while a, killed with lives to spare, respawns
        // in survival.
        golpe(b, a);
        assertFalse(b.muerto);
        golpe(a, b);
        golpe(a, b);
        servidor.reaparecer(a);
        assertEquals(GameType.SURVIVAL, a.modo);
    }

    @Test
    void elHudDibujaUnCorazonPorVida() {
        ServerPlayer a = entra();
        mc.f_91080_ = null;
        List<String> dibujos = dibujar(a, 3);
        assertEquals(7, dibujos.size());
        assertEquals("minecraft:textures/gui/icons.png x=411 y=425 uv=16,45 9x9", dibujos.get(0));
        assertEquals("minecraft:textures/gui/icons.png x=427 y=425 uv=52,45 9x9", dibujos.get(5));
        // A container (uv 16,45) is drawn per slot and a heart (uv 52,45) per life: 3 lives give 4
        // + 3 = 7 blits, and 0 lives give 4 + 0.
        assertEquals(List.of(4L, 0L), contar(dibujar(a, 0)));
        mc.f_91074_ = new LocalPlayer(new MinecraftServer().nivel, "X");
        assertEquals(List.of(4L, 4L), contar(mc.dibujar(854, 480).dibujos));
        assertNull(mc.f_91074_.m_36329_().m_83477_("vidas_nexus"));
        // Six lives widen the row to 6 slots, centred on 854 / 2 = 427 at 4 pixels per slot: 427 −
        // 16 = 411 for 4 slots, 427 − 24 = 403 for 6.
        dibujos = dibujar(a, 6);
        assertEquals(List.of(6L, 6L), contar(dibujos));
        assertTrue(dibujos.get(0).contains("x=403 "));
        mc.f_91066_.f_92062_ = true;
        assertEquals(List.of(), dibujar(a, 3));
        mc.f_91066_.f_92062_ = false;
    }

    List<Long> contar(List<String> dibujos) {
        return List.of(dibujos.stream().filter(d -> d.contains("uv=16,45")).count(), dibujos.stream().filter(d -> d.contains("uv=52,45")).count());
    }

    @Test
    void elSustoSeDibujaSoloSobreLaPantallaDeMuerte() {
        // With no local player only the image is drawn, centred at (854 − 240) / 2 = 307.
        mc.f_91074_ = null;
        mc.f_91080_ = new DeathScreen();
        assertEquals(List.of("fourdeath:textures/gui/susto.png x=307 y=90 uv=0,0 240x240"), mc.dibujar(854, 480).dibujos);
        mc.f_91080_ = new Screen();
        assertEquals(List.of(), mc.dibujar(854, 480).dibujos);
        mc.f_91080_ = null;
    }

    @Test
    void lasVidasSeGuardanComoSeDan() {
        // Never logged in: reading the lives gives 4 and leaves 4 on the scoreboard.
        ServerPlayer a = new ServerPlayer(servidor, "J" + numero++);
        assertEquals(4, vidas(a));
        assertEquals(4, servidor.nivel.marcador.m_83471_(a.m_6302_(), servidor.nivel.marcador.m_83477_("vidas_nexus")).m_83400_());
        ServerPlayer b = new ServerPlayer(new MinecraftServer(), "J" + numero++);
        // On a server that was never started, a negative count reads back unchanged.
        RangoVidasNBT.setVidas(b, -3);
        assertEquals(-3, vidas(b));
    }
}
