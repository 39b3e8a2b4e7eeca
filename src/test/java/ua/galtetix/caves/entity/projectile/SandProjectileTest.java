/*
 * Checks the sand projectile on both sides of the world. On the server a hit on a living entity
 * costs it four health, credits the thrower and marks the projectile with field_70128_L. A hit on
 * a block puts sand in the air space beside the struck face, but only when something is under that
 * space. On a client world, ticks spawn sand-coloured dust and hits change nothing. Server ticks
 * spawn no dust.
 */
package ua.galtetix.caves.entity.projectile;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import ua.galtetix.caves.TestMod;
import ua.galtetix.caves.entity.Sandworm;

class SandProjectileTest {
    static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();
    /**
     * The stone is placed here by each case. The level above it is where sand should appear.
     */
    static final BlockPos GROUND = new BlockPos(0, 63, 0);

    @BeforeAll
    static void load() { TestMod.load(Side.SERVER); }

    /**
     * Hands the trace straight to func_70184_a, so no flight or collision is simulated. The
     * thrower is a fresh Sandworm in the same world.
     */
    static SandProjectile hit(World w, RayTraceResult r) {
        SandProjectile s = new SandProjectile(w, new Sandworm(w));
        s.func_70184_a(r);
        return s;
    }

    static Block at(World w, BlockPos pos) { return w.func_180495_p(pos).func_177230_c(); }

    @Test
    void hitsLivingEntityForFourFromTheWorm() {
        World w = TestMod.world("minecraft:desert");
        EntityPlayer p = new EntityPlayer(w);
        SandProjectile s = hit(w, new RayTraceResult(p));
        // Players start at 20, as the client case shows, so 16 means four damage.
        assertEquals(16, p.health);
        // The damage is credited to the thrower, not to the projectile.
        assertSame(s.func_85052_h(), p.lastDamageSource.trueSource);
        assertTrue(s.field_70128_L);
    }

    @Test
    void leavesSandBesideStruckBlockOnlyOnAirOverGround() {
        World w = TestMod.world("minecraft:desert");
        w.func_175656_a(GROUND, STONE);
        assertTrue(hit(w, new RayTraceResult(EnumFacing.UP, GROUND)).field_70128_L);
        // An UP hit on the stone fills the space one above it with sand.
        assertSame(Blocks.field_150354_m, at(w, GROUND.func_177984_a()));
        assertSame(Blocks.field_150348_b, at(w, GROUND));
        assertTrue(hit(w, new RayTraceResult(EnumFacing.EAST, GROUND)).field_70128_L); // nothing under (1,63,0)
        // That space has no block under it, so it stays air, yet the projectile is still spent.
        assertTrue(w.func_175623_d(GROUND.func_177972_a(EnumFacing.EAST)));
        // The space above this wall is already stone, so sand must not replace it.
        BlockPos wall = new BlockPos(5, 63, 0);
        w.func_175656_a(wall, STONE);
        w.func_175656_a(wall.func_177984_a(), STONE);
        hit(w, new RayTraceResult(EnumFacing.UP, wall));
        assertSame(Blocks.field_150348_b, at(w, wall.func_177984_a()));
    }

    @Test
    void clientShowsDustAndIgnoresHits() {
        // The true argument makes a client world, where the hit cases below must do nothing.
        World c = new World(true);
        SandProjectile s = new SandProjectile(c, new Sandworm(c));
        s.func_70071_h_();
        Object[] dust = c.particles.get(0);
        assertEquals(EnumParticleTypes.BLOCK_DUST, dust[0]);
        // Index 4 of the recorded particle holds its extra arguments: the block id of sand.
        assertArrayEquals(new int[]{Block.func_149682_b(Blocks.field_150354_m)}, (int[]) dust[4]);
        EntityPlayer p = new EntityPlayer(c);
        c.func_175656_a(GROUND, STONE);
        s.func_70184_a(new RayTraceResult(p));
        s.func_70184_a(new RayTraceResult(EnumFacing.UP, GROUND));
        assertEquals(20, p.health);
        assertTrue(c.func_175623_d(GROUND.func_177984_a()));
        // Unlike every server hit, the projectile stays alive after both client hits.
        assertFalse(s.field_70128_L);
        World w = TestMod.world("minecraft:desert");
        new SandProjectile(w, new Sandworm(w)).func_70071_h_();
        // A server tick spawns no particles at all.
        assertTrue(w.particles.isEmpty());
    }
}
