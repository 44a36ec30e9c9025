// Host stand-in: a player.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public class Player {
    private final Level nivel;
    private final String nombre;
    private float salud = 20;
    public boolean muerto;
    public float armadura;
    public Pose pose = Pose.STANDING;
    public final List<MobEffectInstance> efectos = new ArrayList<>();
    public final FoodData comida = new FoodData();

    public Player(Level nivel, String nombre) {
        this.nivel = nivel;
        this.nombre = nombre;
    }

    public UUID m_20148_() { return UUID.nameUUIDFromBytes(nombre.getBytes(StandardCharsets.UTF_8)); }

    public String m_6302_() { return nombre; }

    public Component m_7755_() { return Component.m_237113_(nombre); }

    public Scoreboard m_36329_() { return nivel.marcador; }

    public Level m_9236_() { return nivel; }

    /** No coordinates here: the position is the player's name. */
    public Object m_20183_() { return nombre; }

    public float m_21223_() { return salud; }

    public void m_21153_(float salud) { this.salud = Math.max(0, Math.min(20, salud)); }

    public void m_7292_(MobEffectInstance efecto) { efectos.add(efecto); }

    public void m_21219_() { efectos.clear(); }

    public void m_20124_(Pose pose) { this.pose = pose; }

    public FoodData m_36324_() { return comida; }

    public DamageSources m_269291_() { return new DamageSources(); }

    public boolean m_6469_(DamageSource fuente, float cantidad) {
        // Armour as the game counts it, without toughness
        cantidad *= 1 - Math.min(20, Math.max(armadura / 5, armadura - cantidad / 2)) / 25;
        LivingDamageEvent golpe = new LivingDamageEvent(this, fuente, cantidad);
        // No hurt cooldown: each hit counts in full, while the game lets a second hit within ten
        // ticks add only its excess.
        if (muerto || MinecraftForge.EVENT_BUS.post(golpe)) {
            return false;
        }
        m_21153_(salud - golpe.getAmount());
        if (salud <= 0) {
            // A cancelled LivingDeathEvent still leaves the player dead here; Forge's event is
            // cancelable, and then the entity lives.
            muerto = true;
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, fuente));
        }
        return true;
    }
}
