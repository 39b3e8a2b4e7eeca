// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered with their item blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a) {
        @Override
        public boolean func_149662_c(IBlockState state) { return false; }
    });
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e));
    public static final Block field_150349_c = register("grass", new Block(Material.field_151578_c));
    public static final Block field_150346_d = register("dirt", new Block(Material.field_151578_c));
    public static final Block field_150354_m = register("sand", new Block(Material.field_151595_p));
    public static final Block field_150351_n = register("gravel", new Block(Material.field_151595_p));
    public static final Block field_150322_A = register("sandstone", new Block(Material.field_151576_e));
    public static final Block field_150433_aE = register("snow", new Block(Material.field_151576_e));
    public static final Block field_150403_cj = register("packed_ice", new Block(Material.field_151576_e));
    public static final Block field_150355_j = register("water", new Block(Material.field_151586_h));
    public static final Block field_150434_aF = register("cactus", new Block(Material.field_151585_k));
    public static final Block field_150330_I = register("deadbush", new Block(Material.field_151585_k));
    public static final Block field_150329_H = register("tallgrass", new BlockTallGrass());
    public static final Block field_150398_cm = register("double_plant", new BlockDoublePlant());

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation(name)));
        // Air gets no item here; Minecraft registers one for it.
        if (!"air".equals(name)) ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
        return block.func_149663_c(name);
    }
}
