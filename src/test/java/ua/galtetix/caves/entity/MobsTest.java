/*
 * Loads the mod once on the server side, then checks the Sandworm's size, spitting and knockback,
 * the JungleSlime's poison attack, death cloud, drops and splitting, and the Mummy's size,
 * experience and spawn height. It also checks the spawn entries and spawn rules in biomes. Worlds
 * built with true are used to check what happens away from the server.
 */
package ua.galtetix.caves.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import ua.galtetix.caves.TestMod;
import ua.galtetix.caves.entity.projectile.SandProjectile;

class MobsTest {
    @BeforeAll
    static void load() { TestMod.load(Side.SERVER); }

    static <T extends Entity> T at(T e, double x, double y, double z) {
        e.func_70012_b(x, y, z, 0, 0);
        return e;
    }

    /**
     * Keeps the world's order, so get(0) is the first matching entity added.
     */
    static <T> List<T> of(World w, Class<T> c) { return w.entities.stream().filter(c::isInstance).map(c::cast).collect(Collectors.toList()); }

    /**
     * Returns the total SandProjectile count in the worm's world after the updates, not only the
     * new ones, so successive calls read as running totals.
     */
    static int spits(Sandworm worm, int updates) {
        for (int i = 0; i < updates; i++) worm.func_70636_d();
        return of(worm.field_70170_p, SandProjectile.class).size();
    }

    @Test
    void sandworm() {
        World w = TestMod.world("minecraft:desert");
        Sandworm worm = at(new Sandworm(w), 0, 64, 0);
        // One update with no player around leaves the worm at 0.5 by 0.5.
        spits(worm, 1);
        assertEquals(0.5F, worm.width);
        assertEquals(0.5F, worm.height);
        // the client takes the flag from the server and the same box with it
        Sandworm seen = new Sandworm(new World(true));
        // Feeding the server's data manager entries into a client copy must give that copy the
        // same 0.5 box.
        seen.func_184212_Q().func_187218_a(worm.func_184212_Q().func_187231_c());
        assertEquals(0.5F, seen.width);
        assertEquals(0.5F, seen.height);
        // The player is 3 along x and 4 along z from the worm, so 5 blocks away.
        EntityPlayer p = at(new EntityPlayer(w), 3, 64, 4);
        w.entities.add(p);
        worm.field_70159_w = worm.field_70179_y = 1;
        // Twenty updates with the player present grow the box to 1 by 2 and zero the motion that
        // was set to 1, yet fire nothing.
        assertEquals(0, spits(worm, 20));
        assertEquals(1.0F, worm.width);
        assertEquals(2.0F, worm.height);
        assertEquals(0, worm.field_70159_w);
        assertEquals(0, worm.field_70179_y);
        // The 21st update fires. The shot's owner is the worm, and its x and z motion keep the 3
        // to 4 ratio of the offset to the player, 0.75.
        assertEquals(1, spits(worm, 1));
        SandProjectile shot = of(w, SandProjectile.class).get(0);
        assertSame(worm, shot.func_85052_h());
        assertTrue(shot.field_70159_w > 0);
        assertEquals(0.75, shot.field_70159_w / shot.field_70179_y, 1e-9);
        // 39 more updates add nothing, and the 40th adds the second shot, so shots come 40 updates
        // apart.
        assertEquals(1, spits(worm, 39));
        assertEquals(2, spits(worm, 1));
        // After func_70653_a from the player, both motion components stay 0.
        worm.func_70653_a(p, 1, 1, 1);
        assertEquals(0, worm.field_70159_w);
        assertEquals(0, worm.field_70179_y);
        // a wall at eye level between them: never seen, never spits
        World w2 = TestMod.world("minecraft:desert");
        Sandworm blind = at(new Sandworm(w2), 0, 64, 0);
        w2.entities.add(at(new EntityPlayer(w2), 0, 64, 5));
        // Thirty updates are more than the 21 that fired before, so the block at (0, 65, 2),
        // between worm and player along z, is what prevents any shot.
        w2.func_175656_a(new BlockPos(0, 65, 2), Blocks.field_150348_b.func_176223_P());
        assertEquals(0, spits(blind, 30));
    }

    @Test
    void jungleSlimeAttackPoisonsInReachAndSight() {
        World w = TestMod.world("minecraft:jungle");
        // Player and slime are 1.0 apart along x.
        EntityPlayer p = at(new EntityPlayer(w), 1.5, 64, 0.5);
        JungleSlime s = at(new JungleSlime(w), 0.5, 64, 0.5);
        s.func_175451_e(p); // size 1 reaches 0.6 only
        assertTrue(p.activePotions.isEmpty());
        // After func_70799_a(2, true) the same distance is within reach, and the player gets
        // field_76436_u with duration 100.
        s.func_70799_a(2, true);
        s.func_175451_e(p);
        assertEquals(100, p.activePotions.get(MobEffects.field_76436_u).duration);
        EntityPlayer hidden = at(new EntityPlayer(w), 1.5, 64, 0.5);
        // hidden stands where p stood, so reach is the same; only the block at (1, 65, 0) across
        // the line between them stops the effect.
        w.func_175656_a(new BlockPos(1, 65, 0), Blocks.field_150348_b.func_176223_P());
        s.func_175451_e(hidden);
        assertTrue(hidden.activePotions.isEmpty());
    }

    @Test
    void jungleSlimeDeathCloudDropsAndSplit() {
        World w = TestMod.world("minecraft:jungle");
        JungleSlime small = at(new JungleSlime(w), 0, 40, 0);
        // A slime of the default size dies to 100 damage and leaves one cloud with field_76431_k
        // and one stack of one or two Items.field_151123_aH. No other entity appears, so it does
        // not split.
        small.func_70097_a(DamageSource.field_76368_d, 100);
        assertTrue(small.field_70729_aU); // the parent's death handling ran too
        assertEquals(MobEffects.field_76431_k, of(w, EntityAreaEffectCloud.class).get(0).effects.get(0).potion);
        EntityItem drop = of(w, EntityItem.class).get(0);
        assertSame(Items.field_151123_aH, drop.stack.item);
        assertTrue(drop.stack.count == 1 || drop.stack.count == 2);
        assertEquals(2, w.entities.size());
        w.entities.clear();
        JungleSlime big = at(new JungleSlime(w), 0, 40, 0);
        // At size 4, named Bob and given func_110163_bv, the slime splits into two to four slimes.
        // Each child has func_70809_q 2 and keeps the name and func_104002_bU, and the world holds
        // only the children, with no cloud or drop.
        big.func_70799_a(4, true);
        big.func_96094_a("Bob");
        big.func_110163_bv();
        big.func_70097_a(DamageSource.field_76368_d, 100);
        List<JungleSlime> kids = of(w, JungleSlime.class);
        assertTrue(kids.size() >= 2 && kids.size() <= 4);
        assertEquals(kids.size(), w.entities.size());
        for (JungleSlime k : kids) {
            assertEquals(2, k.func_70809_q());
            assertEquals("Bob", k.func_95999_t());
            assertTrue(k.func_104002_bU());
        }
        w.entities.clear();
        JungleSlime alive = new JungleSlime(w); // removed without being killed: no split
        alive.func_70799_a(2, true);
        alive.func_70106_y();
        // In a World built with true, killing slimes of either size adds nothing.
        World c = new World(true);
        new JungleSlime(c).func_70097_a(DamageSource.field_76368_d, 100);
        JungleSlime cbig = new JungleSlime(c);
        cbig.func_70799_a(2, true);
        cbig.func_70097_a(DamageSource.field_76368_d, 100);
        assertTrue(w.entities.isEmpty());
        assertTrue(c.entities.isEmpty());
    }

    @Test
    void mummy() {
        World w = TestMod.world("minecraft:desert");
        int[] xp = {0};
        // The instance initializer of this anonymous subclass runs right after the Mummy
        // constructor, so it reads field_70728_aV as the constructor left it.
        Mummy m = new Mummy(w) {{ xp[0] = field_70728_aV; }};
        assertEquals(0.6F, m.width);
        assertEquals(1.8F, m.height);
        assertEquals(2, xp[0]);
        // y 53.9 passes and y 54 fails, so the cut-off lies above 53.9 and at most 54; with the
        // dimension set to -1, even y 10 fails.
        assertTrue(at(m, 0, 53.9, 0).func_70601_bi());
        assertFalse(at(m, 0, 54, 0).func_70601_bi());
        w.field_73011_w.dimension = -1;
        assertFalse(at(m, 0, 10, 0).func_70601_bi());
    }

    /**
     * Returns the entries of a biome's MONSTER list whose class is exactly c.
     */
    static List<Biome.SpawnListEntry> spawns(String biome, Class<?> c) {
        return ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)).getSpawnableList(EnumCreatureType.MONSTER).stream()
                .filter(e -> e.entityClass == c).collect(Collectors.toList());
    }

    @Test
    void spawning() {
        // Names without a prefix resolve in the minecraft namespace; each desert biome must carry
        // Mummy at weight 100 in groups of 1 to 3.
        for (String b : new String[]{"desert", "desert_hills", "mutated_desert"}) {
            Biome.SpawnListEntry e = spawns(b, Mummy.class).get(0);
            assertArrayEquals(new int[]{100, 1, 3}, new int[]{e.itemWeight, e.minGroupCount, e.maxGroupCount});
        }
        for (String b : new String[]{"jungle", "jungle_hills", "jungle_edge", "mutated_jungle", "mutated_jungle_edge"})
            assertEquals(1, spawns(b, JungleSlime.class).size());
        World w = TestMod.world("minecraft:jungle");
        // The slime may spawn at y 40 but not at 54. It is refused with a player at its spot, with
        // Blocks.field_150348_b or field_150355_j at (0, 40, 0), and once the dimension is 1.
        JungleSlime s = at(new JungleSlime(w), 0.5, 54, 0.5);
        assertFalse(s.func_70601_bi());
        at(s, 0.5, 40, 0.5);
        assertTrue(s.func_70601_bi());
        w.entities.add(at(new EntityPlayer(w), 0.5, 40, 0.5));
        assertFalse(s.func_70601_bi());
        w.entities.clear();
        BlockPos pos = new BlockPos(0, 40, 0);
        for (Block b : new Block[]{Blocks.field_150348_b, Blocks.field_150355_j}) {
            w.func_175656_a(pos, b.func_176223_P());
            assertFalse(s.func_70601_bi());
        }
        w.func_175698_g(pos);
        w.field_73011_w.dimension = 1;
        assertFalse(s.func_70601_bi());
    }
}
