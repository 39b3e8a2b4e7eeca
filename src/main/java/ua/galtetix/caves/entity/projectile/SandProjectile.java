/*
 * A thrown sand projectile. Each tick the parent update runs first, then, when the world's
 * field_72995_K is true, one BLOCK_DUST particle carrying sand's block ID is spawned at the
 * current position. Impacts are handled only when field_72995_K is false: a living entity that is
 * hit takes DAMAGE_AMOUNT, a block hit may place sand beside the struck face, and the projectile
 * then calls func_70106_y on itself.
 */
package ua.galtetix.caves.entity.projectile;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class SandProjectile extends EntityThrowable
{
    /**
     * Four points, applied unchanged; nothing in this class scales it by speed or distance.
     */
    private static final float DAMAGE_AMOUNT = 4F;

    public SandProjectile(World worldIn)
    {
        super(worldIn);
    }

    public SandProjectile(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70170_p.field_72995_K)
        {
            // Zero velocity on all three axes keeps the dust at the projectile; the int array
            // passes sand's block ID as the particle argument.
            this.field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_DUST, field_70165_t, field_70163_u, field_70161_v, 0D, 0D, 0D, new int[] {Block.func_149682_b(Blocks.field_150354_m) });
        }
    }

    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        if (!field_70170_p.field_72995_K)
        {
            // A hit on an entity that is not an EntityLivingBase matches neither branch, so it
            // takes no damage but still reaches the removal below.
            if (result.field_72313_a == RayTraceResult.Type.ENTITY && result.field_72308_g instanceof EntityLivingBase)
            {
                EntityLivingBase target = (EntityLivingBase) result.field_72308_g;

                // The damage source is built from this projectile and from func_85052_h(), then
                // the 4 points of DAMAGE_AMOUNT are applied.
                target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), DAMAGE_AMOUNT);
            }
            else if (result.field_72313_a == RayTraceResult.Type.BLOCK)
            {
                // Offsetting the struck block by the hit face gives the neighbouring cell on that
                // face, which is where the sand would go.
                BlockPos pos = result.func_178782_a().func_177972_a(result.field_178784_b);

                // Leave a sand block where the projectile landed, if it has support below
                if (field_70170_p.func_175623_d(pos) && field_70170_p.func_180495_p(pos.func_177977_b()).isSideSolid(field_70170_p, pos.func_177977_b(), EnumFacing.UP))
                {
                    field_70170_p.func_175656_a(pos, Blocks.field_150354_m.func_176223_P());
                }
            }

            // Runs after every impact handled on this side, whether or not damage was dealt or
            // sand placed.
            this.func_70106_y();
        }
    }
}
