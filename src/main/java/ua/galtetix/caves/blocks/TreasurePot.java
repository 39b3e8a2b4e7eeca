/*
 * Breakable pot whose yield comes from a loot roll rather than item drops. When the block is
 * removed on the server, it rolls the table from LootTablesHandler.getRandomVanillaLootTable,
 * spawns each resulting stack at pos, and plays a sound from
 * TreasurePotSounds.getRandomBreakSound. getDrops adds nothing and silk harvesting is refused. Its
 * SoundType has volume -1.0F, and the selection and collision boxes are the same inset cube, 12/16
 * wide and 14/16 tall.
 */
package ua.galtetix.caves.blocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableManager;

import ua.galtetix.caves.sounds.TreasurePotSounds;
import ua.galtetix.caves.utils.LootTablesHandler;

public class TreasurePot extends Block
{
    public TreasurePot()
    {
        super(Material.field_151571_B);
        this.func_149672_a(NO_SOUND_TYPE);
        this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149713_g(6);
        this.func_149663_c("treasure_pot");
        this.setRegistryName("treasure_pot");
        this.func_149711_c(0.8F);
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        // Both checks must pass, and the instanceof test guards the cast below.
        // super.func_180663_b runs afterwards in every case.
        if (!worldIn.field_72995_K && worldIn instanceof WorldServer)
        {
            WorldServer serverWorld = (WorldServer) worldIn;
            ResourceLocation lootTableLocation = LootTablesHandler.getRandomVanillaLootTable();
            LootTableManager manager = serverWorld.func_184146_ak();
            LootTable lootTable = manager.func_186521_a(lootTableLocation);
            LootContext.Builder builder = new LootContext.Builder(serverWorld);
            // The search is centred on the block's integer corner with 10.0D and false. When a
            // player is found, the builder gets that player's func_184817_da value and the player
            // itself; otherwise the context carries neither.
            EntityPlayer player = serverWorld.func_184137_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 10.0D, false);
            if (player != null)
            {
                builder.func_186469_a(player.func_184817_da()).func_186470_a(player);
            }
            // An empty list spawns nothing; otherwise each stack goes out through the inherited
            // static func_180635_a at pos.
            List<ItemStack> loot = lootTable.func_186462_a(serverWorld.field_73012_v, builder.func_186471_a());
            for (ItemStack stack : loot)
            {
                func_180635_a(serverWorld, pos, stack);
            }

            SoundEvent sound = TreasurePotSounds.getRandomBreakSound();
            serverWorld.func_184133_a(null, pos, sound, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
        super.func_180663_b(worldIn, pos, state);
    }

    /**
     * Volume -1.0F, pitch 1.0F, and one SoundEvents field in all five sound slots. Being static,
     * it is initialised before any constructor runs, even though it is declared below the
     * constructor.
     */
    public static final SoundType NO_SOUND_TYPE = new SoundType(
        -1.0F, 1.0F,
        SoundEvents.field_187682_dG, SoundEvents.field_187682_dG,
        SoundEvents.field_187682_dG, SoundEvents.field_187682_dG,
        SoundEvents.field_187682_dG
    );

    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player)
    {
        // False for any player, so silk touch cannot yield the pot itself.
        return false;
    }

    /**
     * Left empty on purpose, so harvesting adds nothing to drops.
     */
    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // Inset 2/16 on each horizontal side and 14/16 tall. collidingBoxes uses these same
        // numbers, so aim and collision match.
        return new AxisAlignedBB(0.125, 0.0, 0.125, 0.875, 0.875, 0.875);
    }

    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState)
    {
        // A new box is built on each call. At pos (4,70,-2) it spans x 4.125 to 4.875, y 70 to
        // 70.875 and z -1.875 to -1.125. It is added only when it intersects entityBox.
        AxisAlignedBB box = new AxisAlignedBB(0.125, 0.0, 0.125, 0.875, 0.875, 0.875).func_186670_a(pos);
        if (entityBox.func_72326_a(box))
        {
            collidingBoxes.add(box);
        }
    }
}
