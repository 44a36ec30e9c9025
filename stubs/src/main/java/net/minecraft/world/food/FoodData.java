// Host stand-in: a player's hunger.
package net.minecraft.world.food;

public class FoodData {
    public int nivel = 20;

    public void m_38705_(int nivel) { this.nivel = nivel; }
}
