/*
 * Runs a downed-and-revive life system on the server. A lethal hit on a player is cancelled, and
 * the player goes into jugadoresDerribados with a 600-tick timer. onServerTick counts that timer
 * down, and alInteractuar lets another player revive them first. When the timer reaches zero,
 * ejecutarMuerteFinal takes a life, may give one to the last player attacker, and then applies
 * maximum damage. Other deaths are charged in onPlayerDeath, and alReaparecer makes players with
 * no lives left spectators. Lives are scoreboard values reached through RangoVidasNBT, and the
 * three static collections are shared by every handler.
 */
package com.zallalix.fourdeath.eventos;

import com.zallalix.fourdeath.FourDeath;
import com.zallalix.fourdeath.util.RangoVidasNBT;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = FourDeath.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventosSerie {

    // Downed players and their remaining revive ticks
    private static final HashMap<UUID, Integer> jugadoresDerribados = new HashMap<>();
    /**
     * Maps a victim to the last player who damaged them, recorded on every player hit and not only
     * lethal ones. Only a revive or ejecutarMuerteFinal removes an entry, so an entry can outlive
     * the hit that made it.
     */
    private static final HashMap<UUID, UUID> ultimoGolpeador = new HashMap<>();
    // Players being killed on purpose after the revive timer ran out
    private static final Set<UUID> muertesForzadas = new HashSet<>();

    @SubscribeEvent
    public static void alEntrar(PlayerEvent.PlayerLoggedInEvent event) {
        // Runs on every login, but the objective and score are created only when missing, so
        // returning players keep their count.
        if (event.getEntity() instanceof ServerPlayer jugador) {
            Scoreboard scoreboard = jugador.m_36329_();

            // Crear el objetivo de vidas si todavía no existe
            Objective obj = scoreboard.m_83477_("vidas_nexus");
            if (obj == null) {
                obj = scoreboard.m_83436_("vidas_nexus", ObjectiveCriteria.f_83588_, Component.m_237113_("Vidas"), ObjectiveCriteria.RenderType.INTEGER);
            }

            // Mostrar en la LISTA (TAB)
            scoreboard.m_7136_(0, obj);

            // Jugador sin puntuación: empieza con 4 vidas
            if (!scoreboard.m_83461_(jugador.m_6302_(), obj)) {
                scoreboard.m_83471_(jugador.m_6302_(), obj).m_83402_(RangoVidasNBT.VIDAS_INICIALES);
            }
        }
    }

    @SubscribeEvent
    public static void alRecibirDano(LivingDamageEvent event) {
        if (event.getEntity() instanceof ServerPlayer jugador) {
            UUID id = jugador.m_20148_();
            // Damage to a player being finished off skips all handling here, so the forced blow
            // neither records an attacker nor downs them again.
            if (muertesForzadas.contains(id)) return;

            // The last hitter wins: if A hits and then B hits, B is the one credited later.
            if (event.getSource().m_7639_() instanceof ServerPlayer atacante) {
                ultimoGolpeador.put(id, atacante.m_20148_());
            }

            // Lethal hit: knock the player down instead of killing them
            if (event.getAmount() >= jugador.m_21223_() && !jugadoresDerribados.containsKey(id)) {
                // The containsKey check means a second lethal hit on a player who is already down
                // is not cancelled. That hit goes through as an ordinary death handled by
                // onPlayerDeath.
                event.setCanceled(true);
                jugador.m_21153_(1);
                // At 20 ticks per second, 600 ticks is 30 seconds; onServerTick lowers this by one
                // each tick.
                jugadoresDerribados.put(id, 600); 
                
                // Each effect lasts 600 ticks, the same length as the revive timer, so they run
                // out together when nobody helps.
                jugador.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 600, 0, false, false));
                jugador.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 10, false, false));
                jugador.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 255, false, false)); 
                jugador.m_20124_(Pose.SWIMMING); 
                jugador.m_213846_(Component.m_237113_("§c§l¡HAS CAÍDO!"));
                jugador.m_9236_().m_5594_(null, jugador.m_20183_(), SoundEvents.f_12323_, SoundSource.PLAYERS, 1.0f, 0.5f);
            }
        }
    }

    @SubscribeEvent
    public static void mantenerPostura(TickEvent.PlayerTickEvent event) {
        if (event.player instanceof ServerPlayer jugador) {
            // The pose is set again at the end of every player tick, so it holds for the whole
            // countdown and not only the tick it was first set.
            if (event.phase == TickEvent.Phase.END && jugadoresDerribados.containsKey(jugador.m_20148_())) {
                jugador.m_20124_(Pose.SWIMMING); 
            }
        }
    }

    @SubscribeEvent
    public static void alInteractuar(PlayerInteractEvent.EntityInteract event) {
        // Any player interacting with a downed player revives them at once; there is no hold time
        // or condition on the rescuer.
        if (event.getTarget() instanceof ServerPlayer objetivo && jugadoresDerribados.containsKey(objetivo.m_20148_())) {
            Player rescatista = event.getEntity();

            jugadoresDerribados.remove(objetivo.m_20148_());
            // Clearing the last hitter here means a later timed-out death of this player does not
            // credit that earlier attacker.
            ultimoGolpeador.remove(objetivo.m_20148_());

            objetivo.m_21153_(10.0f);
            objetivo.m_21219_();
            objetivo.m_20124_(Pose.STANDING);
            objetivo.m_213846_(Component.m_237113_("§a§l" + rescatista.m_7755_().getString() + " te ha salvado."));
            objetivo.m_9236_().m_5594_(null, objetivo.m_20183_(), SoundEvents.f_12616_, SoundSource.MASTER, 1.0f, 1.2f);
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // The loop iterates over a copy because it removes entries from jugadoresDerribados,
            // which would break iteration over the live key set.
            for (UUID id : new HashMap<>(jugadoresDerribados).keySet()) {
                int ticks = jugadoresDerribados.get(id);
                // A downed player who is not online is skipped and keeps their entry unchanged, so
                // their timer pauses while they are away.
                ServerPlayer victima = FourDeath.getServidor().m_6846_().m_11259_(id);
                
                if (victima != null) {
                    // With integer division, 600 shows 30s, 599 down to 580 show 29s, and 19 down
                    // to 0 show 0s.
                    int segundos = ticks / 20;
                    victima.m_5661_(Component.m_237113_("§6§lREANIMACIÓN: §f" + segundos + "s §7(Alguien debe salvarte)"), true);

                    // The counter goes from 600 down to 0, and the final death runs on the
                    // countdown tick that reads 0, which is the 601st tick.
                    if (ticks <= 0) {
                        jugadoresDerribados.remove(id);
                        ejecutarMuerteFinal(victima);
                    } else {
                        jugadoresDerribados.put(id, ticks - 1);
                    }
                }
            }
        }
    }

    /**
     * Charges a life for a knockdown that timed out. The killer is taken from the recorded last
     * hitter rather than from a damage source, because the timer can end long after the hit.
     */
    private static void ejecutarMuerteFinal(ServerPlayer victima) {
        victima.m_21219_(); 
        UUID idVictima = victima.m_20148_();

        // The last player who hit the victim steals one life
        if (ultimoGolpeador.containsKey(idVictima)) {
            ServerPlayer asesino = FourDeath.getServidor().m_6846_().m_11259_(ultimoGolpeador.get(idVictima));
            // The attacker must be online and not the victim. If the attacker is offline, no life
            // is given, but the entry is still cleared below.
            if (asesino != null && asesino != victima) {
                int vidasAsesino = RangoVidasNBT.getVidas(asesino);
                RangoVidasNBT.setVidas(asesino, vidasAsesino + 1);
                asesino.m_213846_(Component.m_237113_("§a§l¡HAS ROBADO UNA VIDA A " + victima.m_7755_().getString() + "!"));
            }
            ultimoGolpeador.remove(idVictima);
        }

        // For example, 4 lives becomes 3, or 5 becomes 4 for a player who stole a life earlier. No
        // lower bound is applied.
        int vidas = RangoVidasNBT.getVidas(victima);
        RangoVidasNBT.setVidas(victima, vidas - 1);
        
        victima.m_213846_(Component.m_237113_("§c§lTIEMPO AGOTADO. PERDISTE UNA VIDA."));
        victima.m_6330_(SoundEvents.f_12549_, SoundSource.MASTER, 1.0f, 0.5f);
        
        // Must be set before the damage call so alRecibirDano lets it through and onPlayerDeath
        // doesn't take a second life; alReaparecer clears it.
        muertesForzadas.add(idVictima);
        victima.m_6469_(victima.m_269291_().m_269341_(), Float.MAX_VALUE); 
    }

    /**
     * LOW priority makes this run after listeners registered at normal priority. It also covers a
     * lethal hit taken while already downed.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPlayerDeath(LivingDeathEvent event) {
        // A death forced by ejecutarMuerteFinal was already counted there.
        if (event.getEntity() instanceof ServerPlayer victima && !muertesForzadas.contains(victima.m_20148_())) {
            // Dead, a downed player is no longer down
            jugadoresDerribados.remove(victima.m_20148_());

            // 1. Quitar vida del NBT
            int vidasVictima = RangoVidasNBT.getVidas(victima);
            RangoVidasNBT.setVidas(victima, vidasVictima - 1);

            // Sonido y aviso a la víctima
            victima.m_9236_().m_5594_(null, victima.m_20183_(), SoundEvents.f_12549_, SoundSource.MASTER, 1.0F, 0.5F);
            victima.m_213846_(Component.m_237113_("§c§l¡PERDISTE UNA VIDA!").m_6881_());

            // 2. Dar vida al asesino (solo si fue otro jugador)
            if (event.getSource().m_7639_() instanceof ServerPlayer asesino && asesino != victima) {
                int vidasAsesino = RangoVidasNBT.getVidas(asesino);
                RangoVidasNBT.setVidas(asesino, vidasAsesino + 1);
            }
        }
    }

    @SubscribeEvent
    public static void alReaparecer(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer jugador) {
            // Every respawn clears this flag, whether it was set or not.
            muertesForzadas.remove(jugador.m_20148_());
            int vidas = RangoVidasNBT.getVidas(jugador);
            
            jugador.m_21153_(20.0f);
            jugador.m_36324_().m_38705_(20);
            jugador.m_20124_(Pose.STANDING);

            // Lives were lowered before the finishing blow, so this sees the new count.
            // Zero or negative means out of lives, e.g. four deaths starting from 4.
            if (vidas <= 0) {
                // This runs on each respawn while the count stays at zero or below; for example, a
                // player holding 5 lives after one steal needs five charged deaths.
                jugador.m_143403_(GameType.SPECTATOR);
                jugador.m_213846_(Component.m_237113_("§4§lHAS PERDIDO TODAS TUS VIDAS. §c§oAhora eres solo un fantasma..."));
            }
        }
    }
}
