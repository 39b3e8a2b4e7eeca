// Stand-in for Minecraft's EntityLiving: AI tasks set up by initEntityAI and run by onLivingUpdate, an attack target.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public enum SpawnPlacementType { ON_GROUND }

    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    private final EntityLookHelper lookHelper = new EntityLookHelper();
    private EntityLivingBase attackTarget;
    protected int field_70728_aV;
    public boolean persistenceRequired;

    public EntityLiving(World world) {
        super(world);
        func_184651_r();
    }

    protected void func_184651_r() {
    }

    @Override
    public void func_70636_d() {
        field_70715_bh.update();
        field_70714_bg.update();
    }

    public EntityLivingBase func_70638_az() { return attackTarget; }

    public void setAttackTarget(EntityLivingBase target) { attackTarget = target; }

    public EntityLookHelper func_70671_ap() { return lookHelper; }

    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) { return data; }

    /**
     * Ignored here; Minecraft records the flag and stops the AI when it is set.
     */
    public void func_94061_f(boolean disable) { }

    public boolean func_104002_bU() { return persistenceRequired; }

    public void func_110163_bv() { persistenceRequired = true; }

    /**
     * Always true; Minecraft checks the block below.
     */
    public boolean func_70601_bi() { return true; }
}
