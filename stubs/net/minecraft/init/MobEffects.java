// Stand-in for Minecraft's MobEffects.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * Vanilla fetches these from the potion registry.
 */
public class MobEffects {
    public static final Potion field_76421_d = new Potion("slowness");
    public static final Potion field_76419_f = new Potion("mining_fatigue");
    public static final Potion field_76431_k = new Potion("nausea");
    public static final Potion field_76436_u = new Potion("poison");
    public static final Potion field_188423_x = new Potion("glowing");
}
