// Stand-in for Minecraft's PotionEffect.
package net.minecraft.potion;

public class PotionEffect {
    public final Potion potion;
    public final int duration, amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier) { this(potion, duration, amplifier, false, true); }

    /**
     * Ambient and showParticles are ignored here; Minecraft keeps both.
     */
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
