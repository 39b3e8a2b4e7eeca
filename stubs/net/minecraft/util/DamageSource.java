// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
    /**
     * Minecraft also marks this source as bypassing armour; this stub has no such flag.
     */
    public static final DamageSource field_76368_d = new DamageSource("inWall", null, null);

    public final String damageType;
    public final Entity immediateSource;
    public final Entity trueSource;

    public DamageSource(String damageType, Entity immediateSource, Entity trueSource) {
        this.damageType = damageType;
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource("mob", mob, mob); }

    public static DamageSource func_76356_a(Entity source, Entity indirect) { return new DamageSource("thrown", source, indirect); }
}
