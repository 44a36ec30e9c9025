// Host stand-in: the scoreboard.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
    private final Map<String, Objective> objetivos = new HashMap<>();
    private final Map<String, Map<Objective, Score>> puntuaciones = new HashMap<>();
    public final Map<Integer, Objective> ranuras = new HashMap<>();

    public Objective m_83477_(String nombre) { return objetivos.get(nombre); }

    public Objective m_83436_(String nombre, ObjectiveCriteria criterio, Component titulo, ObjectiveCriteria.RenderType tipo) {
        Objective objetivo = new Objective(nombre, criterio, titulo, tipo);
        // A name already taken is overwritten; the game throws IllegalArgumentException instead.
        objetivos.put(nombre, objetivo);
        return objetivo;
    }

    public void m_7136_(int ranura, Objective objetivo) { ranuras.put(ranura, objetivo); }

    public boolean m_83461_(String jugador, Objective objetivo) {
        return puntuaciones.getOrDefault(jugador, Map.of()).containsKey(objetivo);
    }

    public Score m_83471_(String jugador, Objective objetivo) {
        return puntuaciones.computeIfAbsent(jugador, k -> new HashMap<>()).computeIfAbsent(objetivo, k -> new Score());
    }
}
