// Stand-in for Minecraft's EntityLivingBase: health that attackEntityFrom lowers, the dead flag onDeath sets, potion effects, the last attacker.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public float health = 20.0F;
    public DamageSource lastDamageSource;
    public EntityLivingBase revengeTarget;
    public boolean field_82175_bq, field_70729_aU;
    public final Map<Potion, PotionEffect> activePotions = new HashMap<>();

    public EntityLivingBase(World world) { super(world); }

    public float func_110143_aJ() { return health; }

    /** Lowers the health; at zero the entity dies at once. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (!func_70089_S()) return false;
        lastDamageSource = source;
        if (source.trueSource instanceof EntityLivingBase) revengeTarget = (EntityLivingBase) source.trueSource;
        // No hurt cooldown or armour here; Minecraft applies both before health drops.
        health -= amount;
        if (health <= 0) {
            func_70645_a(source);
            // Removed at once; Minecraft keeps the body for a death animation first.
            func_70106_y();
        }
        return true;
    }

    public void func_70645_a(DamageSource cause) {
        field_70729_aU = true;
    }

    public void func_70690_d(PotionEffect effect) { activePotions.put(effect.potion, effect); }

    public void func_70653_a(Entity entity, float strength, double xRatio, double zRatio) {
        field_70159_w -= xRatio * strength;
        field_70179_y -= zRatio * strength;
    }

    /** Sight: no full solid block on the straight line between the two eyes. */
    public boolean func_70685_l(Entity other) {
        double fromY = field_70163_u + func_70047_e(), toY = other.field_70163_u + other.func_70047_e();
        // Samples 99 points along the line, where Minecraft ray-traces blocks.
        for (int i = 1; i < 100; i++) {
            double t = i / 100.0;
            BlockPos pos = new BlockPos(field_70165_t + (other.field_70165_t - field_70165_t) * t,
                    fromY + (toY - fromY) * t, field_70161_v + (other.field_70161_v - field_70161_v) * t);
            if (field_70170_p.func_180495_p(pos).func_185896_q()) return false;
        }
        return true;
    }

    public void func_70636_d() {
    }
}
