// Stand-in for Minecraft's BlockTallGrass: metadata 0 dead bush, 1 grass, 2 fern.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockTallGrass extends BlockBush {
    public static final IProperty<Integer> TYPE = new IProperty<>("type", Integer.class, 0, 1, 2);

    public BlockTallGrass() { super(Material.field_151585_k); }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, TYPE); }

    /**
     * Meta outside 0..2 throws here; Minecraft maps it to the dead bush.
     */
    @Override
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(TYPE, meta); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(TYPE); }
}
