// Stand-in for Minecraft's EntityAIHurtByTarget: the last attacker becomes the target.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIHurtByTarget extends EntityAIBase {
    private final EntityLiving owner;

    /**
     * Ignores callHelp and excluded classes, which Minecraft honours.
     */
    public EntityAIHurtByTarget(EntityLiving owner, boolean callHelp, Class<?>... excluded) { this.owner = owner; }

    @Override
    public boolean func_75250_a() { return owner.revengeTarget != null && owner.revengeTarget.func_70089_S(); }

    @Override
    public void func_75246_d() { owner.setAttackTarget(owner.revengeTarget); }
}
