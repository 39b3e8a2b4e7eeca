/*
 * Block that entities move through rather than stand on. Its collision box is field_185506_k, it
 * is non-opaque, func_176205_b returns true, creature spawning is refused, and it reports
 * PathNodeType.DAMAGE_OTHER to AI. Each collision call invokes func_70110_aj on any entity. For
 * living entities it then lowers the vertical motion field, deals suffocation damage once headY
 * drops below the block's top, and on the side where field_72995_K is set sprays particles from
 * the top of the quicksand column.
 */
package ua.galtetix.caves.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Quicksand extends Block {

    public Quicksand() {
        super(Material.field_151595_p); // Material.SAND
        this.func_149711_c(0.5F); // hardness
        this.func_149752_b(1.0F); // resistance
        this.setHarvestLevel("shovel", 0);
        this.func_149647_a(CreativeTabs.field_78030_b); // BUILDING_BLOCKS
        this.func_149713_g(3); // lightOpacity
        this.field_149765_K = 0.6F; // slipperiness
        this.func_149672_a(SoundType.field_185855_h); // soundType
        this.func_149663_c("quicksand");
        this.setRegistryName("quicksand");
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
    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
        return true;
    }

    @Override
    public PathNodeType getAiPathNodeType(IBlockState state, IBlockAccess world, BlockPos pos) {
        return PathNodeType.DAMAGE_OTHER;
    }

    @Override
    public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) {
        // False for every placement type and position, so nothing spawns on quicksand.
        return false;
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return field_185506_k; // NULL_AABB — no collision
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        // Runs for every entity, living or not; all logic below is for living entities only.
        entityIn.func_70110_aj();

        if (entityIn instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) entityIn;

            // Threshold 0.001 on either field read: motion (0.0005, 0.0) counts as still, while
            // (0.002, 0.0) counts as moving.
            boolean isMovingHorizontally = Math.abs(living.field_70159_w) > 0.001 ||
                                         Math.abs(living.field_70179_y) > 0.001;
            boolean isTryingToBreak = false;

            if (living instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) living;
                isTryingToBreak = player.field_82175_bq;
                // Only players get the field_76419_f effect (60 ticks, amplifier 1), and only
                // where field_72995_K is false. The sinking and damage below run without any side
                // check.
                if (!worldIn.field_72995_K) {
                    player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 60, 1, false, false));
                }
            }

            // Subtracts 0.02 per call when still and not swinging, or 0.06 otherwise, so moving or
            // swinging sinks an entity three times as fast.
            if (!isMovingHorizontally && !isTryingToBreak) {
                living.field_70181_x -= 0.02; // SINK
            } else {
                living.field_70181_x -= 0.06; // SINK FAST
            }

            // Example with a block at y=60 and func_70047_e of 1.62: an entity at y=59.5 has headY
            // 61.12, not below 61, so it takes no damage. At y=59.2, headY is 60.82, which deals 1
            // damage per call.
            double headY = living.field_70163_u + living.func_70047_e();
            // Damage also requires func_70089_S to be true. For players, field_75098_d on
            // field_71075_bZ must be false; other living entities skip that check.
            if (headY < pos.func_177956_o() + 1.0 && living.func_70089_S() &&
                (!(living instanceof EntityPlayer) || !((EntityPlayer) living).field_71075_bZ.field_75098_d)) {
                living.func_70097_a(DamageSource.field_76368_d, 1.0F); // suffocation
            }

            // The loop climbs while the block above is also this Quicksand. So touching the bottom
            // of a 3-high column emits six BLOCK_CRACK particles from the top block, at y+1.01
            // within half a block of its centre, drawn with that block's state id.
            if (worldIn.field_72995_K) {
                BlockPos topPos = pos;
                while (worldIn.func_180495_p(topPos.func_177984_a()).func_177230_c() == this) {
                    topPos = topPos.func_177984_a();
                }
                for (int i = 0; i < 6; i++) {
                    worldIn.func_175688_a(EnumParticleTypes.BLOCK_CRACK,
                            topPos.func_177958_n() + 0.5 + (worldIn.field_73012_v.nextDouble() - 0.5),
                            topPos.func_177956_o() + 1.01,
                            topPos.func_177952_p() + 0.5 + (worldIn.field_73012_v.nextDouble() - 0.5),
                            0.0, 0.02, 0.0,
                            Block.func_176210_f(worldIn.func_180495_p(topPos)));
                }
            }
        }
    }
}
