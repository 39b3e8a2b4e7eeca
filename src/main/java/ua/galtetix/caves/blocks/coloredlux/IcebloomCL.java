/*
 * A flower block that takes part in the ColoredLux setup through FlowerBaseCL. It passes its
 * material, tab, sound, light color and names to inherited setters. About 30% of the calls to
 * func_180655_c place one END_ROD particle above it, and it adds a potion effect to living
 * entities in func_180634_a. The Optional.Interface annotation adds the hammercore IGlowingBlock
 * interface only when that mod is loaded.
 */
package ua.galtetix.caves.blocks.coloredlux;

import java.util.Random;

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
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Optional;

@Optional.Interface(modid = "hammercore", iface = "com.zeitheron.hammercore.api.lighting.impl.IGlowingBlock")
public class IcebloomCL extends FlowerBaseCL
{

	public IcebloomCL()
	{
		super(Material.field_151585_k);
		this.func_149647_a(CreativeTabs.field_78031_c);
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149713_g(0);
		// The color value goes to FlowerBaseCL.setLightColor as is; it is what sets this flower
		// apart from LumenbudCL apart from its effect.
		this.setLightColor(2469114);

		this.setRegistryName("icebloom");
		this.func_149663_c("icebloom");
	}

	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{

		// nextFloat is uniform in [0, 1), so roughly three calls in ten spawn a particle and the
		// rest do nothing.
		if (rand.nextFloat() < 0.3F)
		{
			// The horizontal offsets are Gaussian with spread 0.2 around the block centre. The
			// height is uniform from 0.7 to 1.0 above the block base; for example, a draw of 0.5
			// gives y + 0.85.
			double x = pos.func_177958_n() + 0.5D + (rand.nextGaussian() * 0.2D);
			double y = pos.func_177956_o() + 0.7D + (rand.nextDouble() * 0.3D);
			double z = pos.func_177952_p() + 0.5D + (rand.nextGaussian() * 0.2D);
			// The particle has no horizontal speed and a small upward speed of 0.01.
			worldIn.func_175688_a(EnumParticleTypes.END_ROD, x, y, z, 0.0D, 0.01D, 0.0D);
		}
	}

	// Slows down living entities that touch the flower
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity)
	{
		// When the world's field_72995_K flag is true, nothing is applied.
		if (world.field_72995_K) return;
		if(entity instanceof EntityLivingBase)
		{
			EntityLivingBase living = (EntityLivingBase) entity;
			// Amplifier 1 for 60 ticks, with both boolean flags false; each call that reaches this
			// line adds a fresh 60-tick effect.
			living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 60, 1, false, false));
		}
	}

}
