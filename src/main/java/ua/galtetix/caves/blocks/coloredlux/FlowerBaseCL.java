package ua.galtetix.caves.blocks.coloredlux;

import com.zeitheron.hammercore.api.lighting.ColoredLight;
import com.zeitheron.hammercore.api.lighting.impl.IGlowingBlock;

import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Optional;

/**
 * Glowing flower for the ColoredLux option. Forge strips the interface when hammercore is absent,
 * so the class still loads without that mod.
 */
@Optional.Interface(modid = "hammercore", iface = "com.zeitheron.hammercore.api.lighting.impl.IGlowingBlock")
public class FlowerBaseCL extends BlockBush implements IGlowingBlock
{
	private int lightColor;

	public FlowerBaseCL(Material material)
	{
		super(material);
	}

	public void setLightColor(int color)
	{
		this.lightColor = color;
	}

	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return 12;
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		return state.func_185904_a().func_76220_a();
	}

	// The colour is read as 0xRRGGBB, and the light reaches as far as its value of 12.
	@Optional.Method(modid = "hammercore")
	@Override
	public ColoredLight produceColoredLight(World world, BlockPos pos, IBlockState state, float partialTicks)
	{
		return ColoredLight.builder().pos(pos)
				.color((lightColor >> 16 & 255) / 255.0F, (lightColor >> 8 & 255) / 255.0F, (lightColor & 255) / 255.0F)
				.radius(12.0F).build();
	}
}
