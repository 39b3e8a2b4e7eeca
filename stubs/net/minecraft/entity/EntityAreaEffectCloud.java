// Stand-in for Minecraft's EntityAreaEffectCloud: radius, duration, radius per tick, effects.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityAreaEffectCloud extends Entity {
    /**
     * These start at zero; Minecraft's cloud defaults to radius 3 and duration 600.
     */
    public float radius, radiusPerTick;
    public int duration;
    public final List<PotionEffect> effects = new ArrayList<>();

    public EntityAreaEffectCloud(World world, double x, double y, double z) {
        super(world);
        func_70012_b(x, y, z, 0, 0);
    }

    public void func_184483_a(float value) { radius = value; }

    public void func_184486_b(int value) { duration = value; }

    public void func_184487_c(float value) { radiusPerTick = value; }

    public void func_184496_a(PotionEffect effect) { effects.add(effect); }
}
