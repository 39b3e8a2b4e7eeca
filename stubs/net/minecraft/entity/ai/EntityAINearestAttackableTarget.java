// Stand-in for Minecraft's EntityAINearestAttackableTarget: the nearest live entity of the class within 16 blocks becomes the target.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAIBase {
    private final EntityLiving owner;
    private final Class<T> targetClass;

    /**
     * checkSight is ignored.
     */
    public EntityAINearestAttackableTarget(EntityLiving owner, Class<T> targetClass, boolean checkSight) {
        this.owner = owner;
        this.targetClass = targetClass;
    }

    @Override
    public boolean func_75250_a() { return true; }

    @Override
    public void func_75246_d() {
        EntityLivingBase nearest = null;
        for (Entity entity : owner.field_70170_p.entities) {
            // 256 is 16 squared, a fixed 16-block range, where Minecraft uses the mob's follow
            // range.
            if (targetClass.isInstance(entity) && entity != owner && entity.func_70089_S() && owner.func_70068_e(entity) <= 256
                    && (nearest == null || owner.func_70068_e(entity) < owner.func_70068_e(nearest))) {
                nearest = (EntityLivingBase) entity;
            }
        }
        owner.setAttackTarget(nearest);
    }
}
