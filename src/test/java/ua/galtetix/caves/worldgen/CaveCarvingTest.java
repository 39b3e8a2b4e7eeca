/*
 * Carves stone-filled chunks through the mod's cave map-gen handler, wrapping a stub carver that
 * counts runs and leaves a dirt marker at (5, 60, 5). Each chunk checks that the stub ran once,
 * that everything outside y 10..53 matches the stub's output, and that dead roots have a block
 * above. It returns the blocks seen inside the range. The desert and ice_flats cases need exact
 * block sets. Plains, a disabled desert config and a ravine event must leave only the stub's work.
 * Further cases check that the noise is seeded and bounded, and test the floor and ceiling search
 * helpers.
 */
package ua.galtetix.caves.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.event.terraingen.InitMapGenEvent.EventType;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ua.galtetix.caves.TestMod;
import ua.galtetix.caves.blocks.ModBlocks;
import ua.galtetix.caves.config.ModConfig;
import ua.galtetix.caves.noise.OpenSimplexNoise;

class CaveCarvingTest {
    static final Block AIR = Blocks.field_150350_a, STONE = Blocks.field_150348_b, DIRT = Blocks.field_150346_d;

    /** The carver being wrapped: counts its runs, leaves dirt at (5, 60, 5). */
    static class Original extends MapGenBase {
        /**
         * Counts calls, so the carve helper can require exactly one run per chunk.
         */
        int runs;

        @Override
        public void func_186125_a(World world, int chunkX, int chunkZ, ChunkPrimer primer) {
            runs++;
            // The marker lies above the carved range, so its survival shows the stub's output is
            // kept.
            primer.func_177855_a(5, 60, 5, DIRT.func_176223_P());
        }
    }

    @BeforeAll
    static void load() { TestMod.load(Side.SERVER); }

    static MapGenBase wrap(EventType type, MapGenBase original) {
        InitMapGenEvent event = new InitMapGenEvent(type, original);
        MinecraftForge.TERRAIN_GEN_BUS.post(event);
        // Returns whatever generator the handlers left, which is the original if none replaced it.
        return event.getNewGen();
    }

    static ChunkPrimer stone(int top) {
        ChunkPrimer p = new ChunkPrimer();
        // Fills y 0..top inclusive in all 256 columns. Everything above stays at the primer's
        // default, which the checks treat as air.
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 0; y <= top; y++) p.func_177855_a(x, y, z, STONE.func_176223_P());
        return p;
    }

    static Block at(ChunkPrimer p, int x, int y, int z) { return p.func_177856_a(x, y, z).func_177230_c(); }

    static Set<Block> set(Block... blocks) { return new HashSet<>(Arrays.asList(blocks)); }

    /**
     * Carves chunks (0..chunks-1, 0) of stone y 0..62 through the mod's handler; checks the original ran on each, nothing
     * changed outside y 10..53 and roots hang under a block. Returns the blocks seen at y 10..53.
     */
    static Set<Block> carve(String biome, int chunks) {
        Set<Block> seen = new HashSet<>();
        for (int chunkX = 0; chunkX < chunks; chunkX++) {
            Original original = new Original();
            ChunkPrimer p = stone(62);
            // Every chunk gets a new stub, a new primer and a new world for the biome.
            wrap(EventType.CAVE, original).func_186125_a(TestMod.world(biome), chunkX, 0, p);
            assertEquals(1, original.runs);
            for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 0; y < 80; y++) {
                Block b = at(p, x, y, z);
                // A dead root must never have air directly above it.
                if (b == ModBlocks.DEAD_ROOTS) assertNotEquals(AIR, at(p, x, y + 1, z));
                if (y >= 10 && y <= 53) seen.add(b);
                else assertEquals(x == 5 && y == 60 && z == 5 ? DIRT : y <= 62 ? STONE : AIR, b);
            }
        }
        return seen;
    }

    @Test
    void desertChunksGetHallsSandstoneAndRootsFrozenOnesHallsAndPackedIce() {
        // The sets must match exactly, so a block that goes missing or turns up unexpectedly
        // fails.
        assertEquals(set(STONE, AIR, Blocks.field_150322_A, ModBlocks.DEAD_ROOTS), carve("minecraft:desert", 4));
        assertEquals(set(STONE, AIR, Blocks.field_150403_cj), carve("minecraft:ice_flats", 4));
    }

    @Test
    void onlyTheOriginalRunsInOtherBiomesWhenDisabledAndForOtherEvents() {
        // In plains the range holds only stone, so the handler carved nothing.
        assertEquals(set(STONE), carve("minecraft:plains", 1));
        ModConfig.Gen.DesertCave.enabled = false;
        try {
            assertEquals(set(STONE), carve("minecraft:desert", 1));
        } finally {
            // The config is static and shared, so it is restored even if the check fails.
            ModConfig.Gen.DesertCave.enabled = true;
        }
        Original ravine = new Original();
        // For a ravine event the same object comes back unwrapped.
        assertSame(ravine, wrap(EventType.RAVINE, ravine));
    }

    @Test
    void noiseIsSeededAndWithinOne() {
        // A fixed seed makes the 5000 sample points the same on every run.
        Random r = new Random(5);
        int same = 0;
        float max = 0;
        for (int i = 0; i < 5000; i++) {
            double x = r.nextDouble() * 50, y = r.nextDouble() * 50, z = r.nextDouble() * 50;
            float v = OpenSimplexNoise.noise3_ImproveXY(1234L, x, y, z);
            // The same seed and point must give the same value.
            assertEquals(v, OpenSimplexNoise.noise3_ImproveXY(1234L, x, y, z));
            if (v == OpenSimplexNoise.noise3_ImproveXY(1235L, x, y, z)) same++;
            assertTrue(Math.abs(v) <= 1);
            max = Math.max(max, Math.abs(v));
        }
        // Fewer than 500 of 5000 equal values under seed 1235 shows that the seed matters. A
        // maximum above 0.5 rules out near-flat output.
        assertTrue(same < 500 && max > 0.5);
    }

    @Test
    void floorAndCeilingSearch() {
        ChunkPrimer p = stone(20);
        p.func_177855_a(0, 30, 0, STONE.func_176223_P());
        for (int y = 21; y <= 62; y++) p.func_177855_a(2, y, 0, STONE.func_176223_P());
        // Column (0, 0) is solid from 0 to 20, with a lone stone at 30. The floor is 20 and the
        // ceiling above it is 30.
        assertEquals(20, Utils.findFloor(p, 0, 0));
        assertEquals(30, Utils.findCeiling(p, 0, 0, 20));
        // Column (1, 0) has nothing above 20, so there is no ceiling.
        assertEquals(-1, Utils.findCeiling(p, 1, 0, 20));
        // Solid up to 62: the only floor is above the halls.
        assertEquals(-1, Utils.findFloor(p, 2, 0));
        // Starting the search at -1 also finds no ceiling in the fully solid column.
        assertEquals(-1, Utils.findCeiling(p, 2, 0, -1));
    }
}
