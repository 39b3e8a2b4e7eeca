// Stand-in for Minecraft's BlockDoublePlant with its variant and half properties.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;

public class BlockDoublePlant extends BlockBush {
    /**
     * Minecraft has six variants and a facing property; this stub keeps two variants.
     */
    public enum EnumPlantType { GRASS, FERN }

    public enum EnumBlockHalf { UPPER, LOWER }

    public static final PropertyEnum<EnumPlantType> field_176493_a = new PropertyEnum<>("variant", EnumPlantType.class);
    public static final PropertyEnum<EnumBlockHalf> field_176492_b = new PropertyEnum<>("half", EnumBlockHalf.class);

    public BlockDoublePlant() { super(Material.field_151585_k); }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176493_a, field_176492_b); }
}
