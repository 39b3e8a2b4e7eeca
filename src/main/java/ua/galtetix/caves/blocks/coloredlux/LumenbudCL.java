/*
 * A second ColoredLux flower, built like IcebloomCL but with its own light color and names. Its
 * func_180655_c override sometimes spawns a drifting END_ROD particle, and its func_180634_a
 * override gives living entities a different potion effect. Both overrides share the same particle
 * math and the same early return on the world flag. The hammercore glowing interface is attached
 * only when that mod is present.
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
public class LumenbudCL extends FlowerBaseCL
{

	public LumenbudCL()
	{
		super(Material.field_151585_k);
		this.func_149647_a(CreativeTabs.field_78031_c);
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149713_g(0);
		// This value is handed unchanged to the inherited setLightColor.
		this.setLightColor(41221);

		this.setRegistryName("lumenbud");
		this.func_149663_c("lumenbud");
	}

	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		// There is a 30% chance per call; on the other 70% of calls the method has no effect.
		if (rand.nextFloat() < 0.3F)
		{
			// Each horizontal coordinate scatters around the centre with a Gaussian spread of 0.2,
			// and the height falls somewhere between 0.7 and 1.0 above the base.
			double x = pos.func_177958_n() + 0.5D + (rand.nextGaussian() * 0.2D);
			double y = pos.func_177956_o() + 0.7D + (rand.nextDouble() * 0.3D);
			double z = pos.func_177952_p() + 0.5D + (rand.nextGaussian() * 0.2D);
			// The particle rises slowly at 0.01 and does not drift sideways.
			worldIn.func_175688_a(EnumParticleTypes.END_ROD, x, y, z, 0.0D, 0.01D, 0.0D);
		}
	}

	// Makes living entities that touch the flower glow
	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity)
	{
		// The method returns at once while field_72995_K is set, so only the other case adds
		// effects.
		if (world.field_72995_K) return;
		if(entity instanceof EntityLivingBase)
		{
			EntityLivingBase living = (EntityLivingBase) entity;
			// Amplifier 0 here, where Icebloom uses 1, for 60 ticks with both flags false; it is
			// reapplied on every contact call.
			living.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 60, 0, false, false));
		}
	}
}
