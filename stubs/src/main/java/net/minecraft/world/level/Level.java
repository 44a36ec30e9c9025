// Host stand-in: the world.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Scoreboard;

public class Level {
    public final Scoreboard marcador = new Scoreboard();
    public final List<String> sonidos = new ArrayList<>();

    public void m_5594_(Player excepto, Object posicion, String sonido, SoundSource canal, float volumen, float tono) {
        // The excepted player is ignored; the game skips them.
        sonidos.add(sonido + " en " + posicion);
        System.out.println("sonido: " + sonido + " en " + posicion);
    }
}
