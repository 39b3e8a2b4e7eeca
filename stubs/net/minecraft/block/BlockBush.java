// Stand-in for Minecraft's BlockBush: placeable only above a block it can stand on.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockBush extends Block {
    public BlockBush(Material material) { super(material); }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        return super.func_176196_c(world, pos) && func_185514_i(world.func_180495_p(pos.func_177977_b()));
    }

    /**
     * Unlike Minecraft's, farmland is not accepted here; only the two blocks named here can hold a
     * bush.
     */
    protected boolean func_185514_i(IBlockState state) {
        return state.func_177230_c() == Blocks.field_150349_c || state.func_177230_c() == Blocks.field_150346_d;
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }
}
