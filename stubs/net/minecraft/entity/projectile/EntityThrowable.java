// Stand-in for Minecraft's EntityThrowable: thrower, and shoot sets the motion along the direction.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    private EntityLivingBase thrower;

    public EntityThrowable(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world);
        this.thrower = thrower;
        func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1, thrower.field_70161_v, 0, 0);
    }

    public EntityLivingBase func_85052_h() { return thrower; }

    /**
     * Ignores inaccuracy; Minecraft adds random spread.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        field_70159_w = x / length * velocity;
        field_70181_x = y / length * velocity;
        field_70179_y = z / length * velocity;
    }

    /**
     * Moves only, with no gravity, drag or collision test reaching onImpact, unlike Minecraft.
     */
    @Override
    public void func_70071_h_() {
        field_70165_t += field_70159_w;
        field_70163_u += field_70181_x;
        field_70161_v += field_70179_y;
    }

    protected abstract void func_70184_a(RayTraceResult result);
}
