/*
 * Plant that emits fixed light level 12, sometimes shows END_ROD particles, and gives a potion
 * effect to living entities that touch it. func_185514_i accepts as soil any state whose material
 * passes func_76220_a. The particle method rolls once per call, and the touch handler applies the
 * effect only when field_72995_K is false. Each call re-adds the effect for 60 ticks, so it lasts
 * as long as contact continues.
 */
package ua.galtetix.caves.blocks;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Icebloom extends BlockBush {

    public Icebloom() {
        super(Material.field_151585_k);
        this.func_149647_a(CreativeTabs.field_78031_c);
        this.func_149672_a(SoundType.field_185850_c);
        this.func_149713_g(0);
        this.setRegistryName("icebloom");
        this.func_149663_c("icebloom");
    }

    @Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Constant light level, independent of state, world and position.
        return 12;
    }

    @Override
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // About 30% of calls spawn one particle, as a worked case at block (10,64,-3) shows: x and
        // z scatter around 10.5 and -2.5 with Gaussian spread 0.2, y lands in [64.7, 65.0), and
        // the particle moves upward at 0.01.
        if (rand.nextFloat() < 0.3F) {
            double x = pos.func_177958_n() + 0.5D + rand.nextGaussian() * 0.2D;
            double y = pos.func_177956_o() + 0.7D + rand.nextDouble() * 0.3D;
            double z = pos.func_177952_p() + 0.5D + rand.nextGaussian() * 0.2D;
            worldIn.func_175688_a(EnumParticleTypes.END_ROD, x, y, z, 0.0D, 0.01D, 0.0D);
        }
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        // The early return keeps the effect out of calls where field_72995_K is set. The effect
        // uses duration 60, amplifier 1 and both booleans false, and only living entities receive
        // it.
        if (world.field_72995_K) return;
        if (entity instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) entity;
            living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 60, 1, false, false)); // SLOWNESS level 2
        }
    }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        return state.func_185904_a().func_76220_a();
    }
}
