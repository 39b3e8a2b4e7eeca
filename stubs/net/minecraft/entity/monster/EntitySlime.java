// Stand-in for Minecraft's EntitySlime: size, attack strength equal to the size, squish factors.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving {
    public float field_70811_b, field_70812_c;
    private int size = 1;

    public EntitySlime(World world) { super(world); }

    public void func_70799_a(int size, boolean resetHealth) {
        this.size = size;
        // Sets no max health, position or experience as Minecraft does.
        func_70105_a(0.51F * size, 0.51F * size);
        if (resetHealth) health = size * size;
    }

    public int func_70809_q() { return size; }

    protected int func_70805_n() { return size; }

    protected void func_175451_e(EntityLivingBase entity) {
    }
}
