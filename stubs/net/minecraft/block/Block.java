// Stand-in for Minecraft's Block.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    public static final AxisAlignedBB field_185506_k = null;

    public final Material material;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    public float field_149765_K = 0.6F;
    public String unlocalizedName;

    public Block(Material material) {
        this.material = material;
        this.field_176227_L = func_180661_e();
        this.defaultState = field_176227_L.func_177621_b();
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

    public BlockStateContainer getBlockState() { return field_176227_L; }

    protected final void func_180632_j(IBlockState state) { defaultState = state; }

    public final IBlockState func_176223_P() { return defaultState; }

    public IBlockState func_176203_a(int meta) { return defaultState; }

    /**
     * Always 0 here; Minecraft's base Block returns 0 only for a block without properties and
     * throws otherwise.
     */
    public int func_176201_c(IBlockState state) { return 0; }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }

    /**
     * This and the four setters below store nothing and just return the block, unlike Minecraft's,
     * which keep their values.
     */
    public Block func_149647_a(CreativeTabs tab) { return this; }

    public Block func_149672_a(SoundType sound) { return this; }

    public Block func_149713_g(int opacity) { return this; }

    public Block func_149711_c(float value) { return this; }

    public Block func_149752_b(float value) { return this; }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getTranslationKey() { return "tile." + unlocalizedName; }

    /**
     * Empty here; Forge records the tool and the level.
     */
    public void setHarvestLevel(String tool, int level) {
    }

    public boolean func_149662_c(IBlockState state) { return true; }

    public boolean func_149686_d(IBlockState state) { return true; }

    public boolean func_176205_b(IBlockAccess world, BlockPos pos) { return !material.func_76220_a(); }

    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return 0; }

    public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) { return false; }

    public PathNodeType getAiPathNodeType(IBlockState state, IBlockAccess world, BlockPos pos) { return null; }

    public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) {
        return state.func_185896_q();
    }

    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Chosen by material here; Minecraft's base Block returns the state's bounding box and
        // leaves empty boxes to subclasses such as BlockBush.
        return material.func_76220_a() ? func_185496_a(state, world, pos) : field_185506_k;
    }

    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes,
                              @Nullable Entity entity, boolean isActualState) {
        AxisAlignedBB box = func_180646_a(state, world, pos);
        if (box != field_185506_k && entityBox.func_72326_a(box.func_186670_a(pos))) boxes.add(box.func_186670_a(pos));
    }

    public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_185904_a().isReplaceable(); }

    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return func_176196_c(world, pos); }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
    }

    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
    }

    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) { return true; }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Item item = Item.func_150898_a(this);
        if (item != null) drops.add(new ItemStack(item));
    }

    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        NonNullList<ItemStack> drops = new NonNullList<>();
        getDrops(drops, world, pos, state, fortune);
        for (ItemStack drop : drops) func_180635_a(world, pos, drop);
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Spawns the item at the exact centre; Minecraft adds a random offset and skips empty
        // stacks.
        if (!world.field_72995_K) {
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
        }
    }

    /**
     * Uses the block's place in the registry's iteration order, where Minecraft reads the id the
     * registry assigned.
     */
    public static int func_149682_b(Block block) {
        int id = 0;
        for (Block each : ForgeRegistries.BLOCKS.getValuesCollection()) {
            if (each == block) return id;
            id++;
        }
        return -1;
    }

    public static int func_176210_f(IBlockState state) {
        Block block = state.func_177230_c();
        return func_149682_b(block) + (block.func_176201_c(state) << 12);
    }
}
