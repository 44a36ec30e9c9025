package com.zallalix.fourdeath.eventos;

import com.zallalix.fourdeath.FourDeath;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Handlers are static because this class is registered on the Forge bus by annotation, not as an
 * instance.
 */
@Mod.EventBusSubscriber(modid = FourDeath.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventosSerie {

    @SubscribeEvent
    public static void alEntrarAlServidor(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer jugador) {
            Scoreboard scoreboard = jugador.m_36329_();

            // Crear el objetivo de vidas si todavía no existe
            Objective obj = scoreboard.m_83477_("vidas_nexus");
            // Created only once; later logins reuse the existing objective.
            if (obj == null) {
                obj = scoreboard.m_83436_("vidas_nexus", ObjectiveCriteria.f_83588_, Component.m_237113_("Vidas"),
                        ObjectiveCriteria.RenderType.INTEGER);
            }

            // Mostrar en la LISTA (TAB)
            scoreboard.m_7136_(0, obj);

            // Jugador sin puntuación: empieza con 4 vidas
            if (!scoreboard.m_83461_(jugador.m_6302_(), obj)) {
                // Only players with no score yet start at 4; returning players keep theirs.
                scoreboard.m_83471_(jugador.m_6302_(), obj).m_83402_(4);
            }
        }
    }

    /**
     * Low priority lets normal-priority handlers act first; a death they cancel never reaches
     * here.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPlayerDeath(net.minecraftforge.event.entity.living.LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer victima) {

            // 1. Quitar vida del NBT
            int vidasVictima = com.zallalix.fourdeath.util.RangoVidasNBT.getVidas(victima);
            // No lower bound: repeated deaths can push the count below zero.
            com.zallalix.fourdeath.util.RangoVidasNBT.setVidas(victima, vidasVictima - 1);

            // Sonido y aviso a la víctima
            victima.m_9236_().m_5594_(null, victima.m_20183_(), SoundEvents.f_12549_, SoundSource.MASTER, 1.0F, 0.5F);
            victima.m_213846_(Component.m_237113_("§c§l¡PERDISTE UNA VIDA!").m_6881_());

            // 2. Dar vida al asesino (solo si fue otro jugador)
            if (event.getSource().m_7639_() instanceof ServerPlayer asesino && asesino != victima) {
                int vidasAsesino = com.zallalix.fourdeath.util.RangoVidasNBT.getVidas(asesino);
                com.zallalix.fourdeath.util.RangoVidasNBT.setVidas(asesino, vidasAsesino + 1);
            }
        }
    }

    @SubscribeEvent
    public static void alReaparecer(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer jugador) {
            int vidas = com.zallalix.fourdeath.util.RangoVidasNBT.getVidas(jugador);
            // Zero or negative means out of lives, e.g. four deaths starting from 4.
            if (vidas <= 0) {
                jugador.m_143403_(net.minecraft.world.level.GameType.SPECTATOR);
            }
        }
    }
}
