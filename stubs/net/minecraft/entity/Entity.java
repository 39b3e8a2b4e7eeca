// Stand-in for Minecraft's Entity: position, motion, size and box, dead flag, world, Random and data manager.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float width = 0.6F, height = 1.8F;
    public boolean field_70128_L, field_70145_X, isInWeb;
    public final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af = new EntityDataManager(this);
    private String customName = "";
    public boolean invisible;

    public Entity(World world) {
        this.field_70170_p = world;
        func_70088_a();
    }

    protected void func_70088_a() {
    }

    public EntityDataManager func_184212_Q() { return field_70180_af; }

    public void func_184206_a(DataParameter<?> key) {
    }

    public void func_70071_h_() {
    }

    protected void func_70105_a(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Ignores yaw and pitch; Minecraft also stores them and moves the bounding box.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u, field_70161_v); }

    /**
     * Rebuilt from position and size on each call; Minecraft returns a stored box.
     */
    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(field_70165_t - width / 2, field_70163_u, field_70161_v - width / 2, field_70165_t + width / 2, field_70163_u + height, field_70161_v + width / 2);
    }

    public float func_70047_e() { return height * 0.85F; }

    public double func_70068_e(Entity other) {
        double dx = field_70165_t - other.field_70165_t, dy = field_70163_u - other.field_70163_u, dz = field_70161_v - other.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public void func_70106_y() { field_70128_L = true; }

    public boolean func_70089_S() { return !field_70128_L; }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public void func_70110_aj() { isInWeb = true; }

    /**
     * True here; Minecraft's base Entity returns false.
     */
    public boolean func_70104_M() { return true; }

    public boolean func_96092_aw() { return true; }

    public boolean func_82150_aj() { return invisible; }

    public boolean func_145818_k_() { return !customName.isEmpty(); }

    public String func_95999_t() { return customName; }

    public void func_96094_a(String name) { customName = name; }

    /**
     * Spawns even an empty stack; Minecraft returns null for one.
     */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public void func_174815_a(EntityLivingBase attacker, Entity target) {
    }
}
