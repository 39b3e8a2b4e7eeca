/*
 * Base for root blocks that need support from above: a root stays while the block at upPos passes
 * func_185896_q or is this same root block. A single boolean property, HAS_BELOW, records whether
 * the block underneath is the same root. Placement checks and neighbour changes both use
 * canBlockStay. On a neighbour change, updateState refreshes the property first, then the block
 * drops and removes itself if its support is gone. The property round-trips through metadata as 0
 * or 1 and is recomputed whenever the actual state is requested.
 */
package ua.galtetix.caves.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BaseRoots extends Block {

    /**
     * Stored as meta 1 for true and 0 for false; func_176203_a turns any meta above 0 back into
     * true.
     */
    public static final PropertyBool HAS_BELOW = PropertyBool.func_177716_a("has_below");

    public BaseRoots(Material material) {
        super(material);
    }

    @Override
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) {
        // Placement succeeds only when side is EnumFacing.DOWN and canBlockStay holds, so the
        // upward support rule applies from the moment a root is placed.
        return side == EnumFacing.DOWN && this.canBlockStay(world, pos);
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        return this.canBlockStay(world, pos);
    }

    /**
     * Each root looks only one block up, so roots can chain: a root hanging under a root is kept
     * as long as the root above it is still there.
     */
    protected boolean canBlockStay(World world, BlockPos pos) {
        BlockPos upPos = pos.func_177984_a();
        IBlockState upState = world.func_180495_p(upPos);
        return upState.func_185896_q() || (upState.func_177230_c() == this);
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185506_k;
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
        // The property is refreshed before the stay check, so a root that survives this call
        // carries the current below-value in its stored state.
        this.updateState(world, pos);
        if (!this.canBlockStay(world, pos)) {
            // Drops items with fortune 0 and then clears the position; because every root checks
            // only the block above, losing the top support leaves each lower root in a chain
            // relying on the one above it.
            this.func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
        }
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{HAS_BELOW});
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Reads the block underneath instead of the stored meta, so the returned state matches the
        // current neighbour even when the stored value is stale.
        return state.func_177226_a(HAS_BELOW, world.func_180495_p(pos.func_177977_b()).func_177230_c() == this);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Meta 0 gives false and any positive meta gives true; func_176201_c writes back only 0 or
        // 1, so the two methods round-trip.
        return this.func_176223_P().func_177226_a(HAS_BELOW, meta > 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(HAS_BELOW) ? 1 : 0;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) {
        // Every root is climbable for any living entity, whatever its state.
        return true;
    }

    /**
     * Writes HAS_BELOW with flag 2 only when it differs from the stored value. If the block above
     * is also this root, it then calls func_184138_a there with flag 3, passing the same state as
     * both old and new, so that block's state is left unchanged.
     */
    private void updateState(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        boolean hasBelow = world.func_180495_p(pos.func_177977_b()).func_177230_c() == this;
        if (state.func_177229_b(HAS_BELOW) != hasBelow) {
            world.func_180501_a(pos, state.func_177226_a(HAS_BELOW, hasBelow), 2);
            if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == this) {
                world.func_184138_a(pos.func_177984_a(), world.func_180495_p(pos.func_177984_a()), world.func_180495_p(pos.func_177984_a()), 3);
            }
        }
    }
}
