/*
 * Stores each player's lives as a score in the "vidas_nexus" scoreboard objective. Both methods
 * create the objective if it is missing. getVidas also writes VIDAS_INICIALES for a player with no
 * score, so callers always get a number. setVidas stores whatever value it is given without
 * clamping, so counts can drop below zero or rise above four.
 */
package com.zallalix.fourdeath.util;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class RangoVidasNBT {
    public static final int VIDAS_INICIALES = 4;

    public static int getVidas(Player player) {
        Scoreboard scoreboard = player.m_36329_();
        Objective obj = scoreboard.m_83477_("vidas_nexus");
        
        if (obj == null) {
            obj = scoreboard.m_83436_("vidas_nexus", ObjectiveCriteria.f_83588_, Component.m_237113_("Vidas"), ObjectiveCriteria.RenderType.INTEGER);
        }
        
        // On the first read for a new player, 4 is written and returned; later reads return the
        // stored score.
        if (!scoreboard.m_83461_(player.m_6302_(), obj)) {
            scoreboard.m_83471_(player.m_6302_(), obj).m_83402_(VIDAS_INICIALES);
            return VIDAS_INICIALES;
        }
        
        return scoreboard.m_83471_(player.m_6302_(), obj).m_83400_();
    }

    public static void setVidas(Player player, int vidas) {
        Scoreboard scoreboard = player.m_36329_();
        Objective obj = scoreboard.m_83477_("vidas_nexus");
        
        if (obj == null) {
            obj = scoreboard.m_83436_("vidas_nexus", ObjectiveCriteria.f_83588_, Component.m_237113_("Vidas"), ObjectiveCriteria.RenderType.INTEGER);
        }
        
        scoreboard.m_83471_(player.m_6302_(), obj).m_83402_(vidas);
    }
}
