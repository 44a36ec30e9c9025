// Host stand-in: one score.
package net.minecraft.world.scores;

public class Score {
    private int valor;

    public void m_83402_(int valor) { this.valor = valor; }

    public int m_83400_() { return valor; }
}
