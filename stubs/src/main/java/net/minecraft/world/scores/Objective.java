// Host stand-in: a scoreboard objective.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public record Objective(String nombre, ObjectiveCriteria criterio, Component titulo, ObjectiveCriteria.RenderType tipo) {}
