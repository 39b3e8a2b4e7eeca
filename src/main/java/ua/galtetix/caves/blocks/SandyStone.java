/*
 * Block that only sets its material, tab, hardness 1.5, resistance 10, sound, pickaxe level 0 and
 * the name sandy_stone, with the same values as FrozenStone apart from the names; everything else
 * comes from Block.
 */
package ua.galtetix.caves.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class SandyStone extends Block {

    public SandyStone() {
        super(Material.field_151576_e);
        this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149711_c(1.5F); // hardness
        this.func_149752_b(10.0F); // resistance
        this.func_149672_a(SoundType.field_185851_d); // soundType
        this.setHarvestLevel("pickaxe", 0); // harvestTool
        this.setRegistryName("sandy_stone");
        this.func_149663_c("sandy_stone");
    }
}
