/*
 * Checks the mod's blocks through the ModBlocks fields, which are set only by the load in the
 * @BeforeAll step. TestMod.load returns early once any class has loaded the mod, so the side and
 * config in effect are those of the first load in the JVM. Each case makes its own world through
 * TestMod.world, puts blocks at or near POS, and compares a WorldServer with a World built with
 * true. The cases cover roots, quicksand, the treasure pot and the two flowers.
 */
package ua.galtetix.caves.blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import ua.galtetix.caves.TestMod;
import ua.galtetix.caves.config.Consts;

class BlocksTest {
    /**
     * Shared by every case; the at helper centres entities on its x and z.
     */
    private static final BlockPos POS = new BlockPos(2, 20, 3);

    @BeforeAll
    static void load() { TestMod.load(Side.SERVER); }

    @Test
    void rootsHangUnderSupportAndFallWithIt() {
        World world = TestMod.world("minecraft:desert");
        Block roots = ModBlocks.DEAD_ROOTS;
        // first is POS.func_177977_b(), and second applies the same step to first, giving two
        // spots in a chain that hangs from POS.
        BlockPos first = POS.func_177977_b(), second = first.func_177977_b();
        world.func_180501_a(POS, Blocks.field_150348_b.func_176223_P(), 2);
        // With the support at POS, only EnumFacing.DOWN passes at first; second fails because
        // first is still empty.
        assertTrue(roots.func_176198_a(world, first, EnumFacing.DOWN));
        assertFalse(roots.func_176198_a(world, first, EnumFacing.UP));
        assertFalse(roots.func_176198_a(world, second, EnumFacing.DOWN));
        world.func_180501_a(first, roots.func_176223_P(), 3);
        world.func_180501_a(second, roots.func_176223_P(), 3);
        // Once first and second hold DEAD_ROOTS, DEAD_ROOTS may go one step further, while
        // WILD_ROOTS is refused at that same spot.
        assertTrue(roots.func_176198_a(world, second.func_177977_b(), EnumFacing.DOWN));
        assertFalse(ModBlocks.WILD_ROOTS.func_176198_a(world, second.func_177977_b(), EnumFacing.DOWN));

        // func_176221_a works out HAS_BELOW from the world: it is true at first, which has roots
        // under it, and false at second, the bottom of the chain.
        assertTrue(roots.func_176221_a(world.func_180495_p(first), world, first).func_177229_b(BaseRoots.HAS_BELOW));
        assertFalse(roots.func_176221_a(world.func_180495_p(second), world, second).func_177229_b(BaseRoots.HAS_BELOW));
        // Metas 0 and 1 must survive the round trip through func_176203_a and func_176201_c.
        for (int meta = 0; meta < 2; meta++) assertEquals(meta, roots.func_176201_c(roots.func_176203_a(meta)));
        assertTrue(roots.isLadder(world.func_180495_p(first), world, first, null));

        // Removing the support drops both roots, the lower one through the upper one's removal.
        world.func_175698_g(POS);
        assertTrue(world.func_175623_d(first) && world.func_175623_d(second));
        // Two EntityItems holding the roots item must appear; the cast assumes the world holds
        // nothing but EntityItems.
        assertEquals(2, world.entities.stream().filter(e -> ((EntityItem) e).stack.item == Item.func_150898_a(roots)).count());
    }

    @Test
    void quicksandSinksSuffocatesAndSlowsMining() {
        WorldServer world = TestMod.world("minecraft:desert");
        Block quicksand = ModBlocks.QUICKSAND;
        IBlockState state = quicksand.func_176223_P();
        world.func_180501_a(POS, state, 2);
        world.func_180501_a(POS.func_177984_a(), state, 2);

        // Both zombies stand at y 20, the block's own height; only moving has sideways motion, 0.1
        // in field_70159_w.
        EntityZombie standing = at(new EntityZombie(world), 20), moving = at(new EntityZombie(world), 20);
        moving.field_70159_w = 0.1;
        quicksand.func_180634_a(world, POS, state, standing);
        quicksand.func_180634_a(world, POS, state, moving);
        assertTrue(standing.isInWeb);
        // The standing zombie ends at -0.02 and the moving one at -0.06, so sideways motion makes
        // an entity sink faster; neither loses health.
        assertEquals(-0.02, standing.field_70181_x, 1e-9);
        assertEquals(-0.06, moving.field_70181_x, 1e-9);
        assertEquals(20, standing.health, 1e-6);

        // The players stand one block lower, at y 19; one has field_82175_bq set and the other has
        // field_71075_bZ.field_75098_d set.
        EntityPlayer player = at(new EntityPlayer(world), 19), creative = at(new EntityPlayer(world), 19);
        player.field_82175_bq = true;
        creative.field_71075_bZ.field_75098_d = true;
        quicksand.func_180634_a(world, POS, state, player);
        quicksand.func_180634_a(world, POS, state, creative);
        // The player sinks at -0.06 and drops from 20 to 19 health while creative keeps 20, and
        // the server world records no particles.
        assertEquals(-0.06, player.field_70181_x, 1e-9);
        assertEquals(19, player.health, 1e-6);
        assertEquals(20, creative.health, 1e-6);
        assertTrue(player.activePotions.containsKey(MobEffects.field_76419_f));
        assertTrue(world.particles.isEmpty());

        // A World built with true gives the opposite result: the player gets no effect, and six
        // BLOCK_CRACK particles appear.
        World client = new World(true);
        client.func_180501_a(POS, state, 2);
        client.func_180501_a(POS.func_177984_a(), state, 2);
        EntityPlayer clientPlayer = at(new EntityPlayer(client), 19);
        quicksand.func_180634_a(client, POS, state, clientPlayer);
        assertTrue(clientPlayer.activePotions.isEmpty());
        assertEquals(6, client.particles.size());
        for (Object[] particle : client.particles) {
            assertEquals(EnumParticleTypes.BLOCK_CRACK, particle[0]);
            // POS y is 20 and quicksand fills y 20 and 21, so the particles sit at 22.01, just
            // above the top of the upper block.
            assertEquals(POS.func_177956_o() + 2.01, (double) particle[2], 1e-9);
        }
        assertFalse(quicksand.canCreatureSpawn(state, world, POS, null));
    }

    @Test
    void treasurePotRollsLootWhenBrokenOnTheServer() {
        WorldServer world = TestMod.world("minecraft:desert");
        // Every table in Consts.TREASURE_POT_LOOT_TABLES yields two Items.field_151123_aH, so the
        // result is the same whichever table the pot picks.
        for (String table : Consts.TREASURE_POT_LOOT_TABLES) {
            world.func_184146_ak().tables.put(new ResourceLocation(table),
                    new LootTable(new ItemStack(Items.field_151123_aH, 2)));
        }
        Block pot = ModBlocks.TREASURE_POT;
        world.func_180501_a(POS, pot.func_176223_P(), 2);
        // Removing the block yields exactly one stack of two items and plays one sound, the same
        // instance that is registered in the mod's namespace.
        world.func_175698_g(POS);
        EntityItem loot = (EntityItem) world.entities.get(0);
        assertEquals(1, world.entities.size());
        assertSame(Items.field_151123_aH, loot.stack.item);
        assertEquals(2, loot.stack.count);
        assertEquals(1, world.sounds.size());
        assertEquals("cavesrevamp", world.sounds.get(0).getRegistryName().namespace);
        assertSame(world.sounds.get(0), ForgeRegistries.SOUND_EVENTS.getValue(world.sounds.get(0).getRegistryName()));

        World client = new World(true);
        // Called directly on a World built with true, func_180663_b adds no entity and plays no
        // sound.
        pot.func_180663_b(client, POS, pot.func_176223_P());
        assertTrue(client.entities.isEmpty() && client.sounds.isEmpty());
        NonNullList<ItemStack> drops = new NonNullList<>();
        // getDrops stays empty and silk harvesting is refused, so the loot roll is the pot's only
        // output.
        pot.getDrops(drops, world, POS, pot.func_176223_P(), 0);
        assertTrue(drops.isEmpty());
        assertFalse(pot.canSilkHarvest(world, POS, pot.func_176223_P(), null));
    }

    @Test
    void flowersGlowTouchAndStandOnSolidGround() {
        for (Block flower : new Block[]{ModBlocks.ICEBLOOM, ModBlocks.LUMENBUD}) {
            // ICEBLOOM is expected to give MobEffects.field_76421_d, and LUMENBUD
            // MobEffects.field_188423_x.
            Potion effect = flower == ModBlocks.ICEBLOOM ? MobEffects.field_76421_d : MobEffects.field_188423_x;
            WorldServer world = TestMod.world("minecraft:jungle");
            IBlockState state = flower.func_176223_P();
            assertEquals(12, flower.getLightValue(state, world, POS));

            // The block under POS decides placement: func_176196_c is true over
            // Blocks.field_150348_b and false over Blocks.field_150329_H.
            world.func_180501_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 2);
            assertTrue(flower.func_176196_c(world, POS));
            world.func_180501_a(POS.func_177977_b(), Blocks.field_150329_H.func_176223_P(), 2);
            assertFalse(flower.func_176196_c(world, POS));

            EntityZombie zombie = new EntityZombie(world);
            flower.func_180634_a(world, POS, state, zombie);
            // A touch on the server applies the effect with duration 60; a zombie in a World built
            // with true gets nothing.
            assertEquals(60, zombie.activePotions.get(effect).duration);
            EntityZombie clientZombie = new EntityZombie(new World(true));
            flower.func_180634_a(clientZombie.field_70170_p, POS, state, clientZombie);
            assertTrue(clientZombie.activePotions.isEmpty());

            // Seed 5 makes the 50 calls roll the same way on every run; at least one particle must
            // appear, and all must be END_ROD.
            Random rand = new Random(5);
            for (int i = 0; i < 50; i++) flower.func_180655_c(state, world, POS, rand);
            assertFalse(world.particles.isEmpty());
            assertTrue(world.particles.stream().allMatch(particle -> particle[0] == EnumParticleTypes.END_ROD));
        }
    }

    /**
     * Puts the entity at POS's x and z plus 0.5, at the given y, with both rotations set to 0.
     */
    private static <T extends Entity> T at(T entity, double y) {
        entity.func_70012_b(POS.func_177958_n() + 0.5, y, POS.func_177952_p() + 0.5, 0, 0);
        return entity;
    }
}
