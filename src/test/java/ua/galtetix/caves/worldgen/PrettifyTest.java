/*
 * Runs the desert, frozen and jungle cave generators registered on the server over chunk (0, 0) of
 * prepared worlds, then checks block by block what each one leaves. The world helper fills stone
 * from y 4 to 62, reaching one column past each chunk edge, and can leave an 8 by 8 by 5 room
 * above a floor layer at y 19. The run helper calls the registered generator of a given class with
 * a seeded Random. The mod loads once for the class, so all tests share its generators. Outcomes
 * that depend on chance are either required for one fixed seed or searched for over a range of
 * seeds.
 */
package ua.galtetix.caves.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ua.galtetix.caves.TestMod;
import ua.galtetix.caves.blocks.ModBlocks;
import ua.galtetix.caves.worldgen.desert.DesertPrettify;
import ua.galtetix.caves.worldgen.frozen.FrozenPrettify;
import ua.galtetix.caves.worldgen.jungle.JunglePrettify;

class PrettifyTest {
    static final Block AIR = Blocks.field_150350_a, STONE = Blocks.field_150348_b, DIRT = Blocks.field_150346_d;

    @BeforeAll
    static void load() { TestMod.load(Side.SERVER); }

    static boolean room(int x, int z) { return x >= 4 && x <= 11 && z >= 4 && z <= 11; }

    /** Stone at y 4..62 over chunk (0, 0) and a block beyond, with a room of air at x, z 4..11, y 20..24 when asked. */
    static WorldServer world(String biome, boolean withRoom) {
        WorldServer w = TestMod.world(biome);
        // Going from -1 to 16 gives every cell at the chunk's edge stone neighbours outside it,
        // which the jungle test needs when it checks all six faces.
        for (int x = -1; x < 17; x++) for (int z = -1; z < 17; z++) for (int y = 4; y <= 62; y++) {
            if (!withRoom || !room(x, z) || y < 20 || y > 24) put(w, x, y, z, STONE);
        }
        return w;
    }

    static void put(World w, int x, int y, int z, Block b) { w.func_180501_a(new BlockPos(x, y, z), b.func_176223_P(), 2); }

    static Block at(World w, int x, int y, int z) { return w.func_180495_p(new BlockPos(x, y, z)).func_177230_c(); }

    /** Runs the registered generator of that class on chunk (0, 0). */
    static void run(Class<?> type, World w, long seed) {
        // get() throws if no generator of that class is registered; null is passed for both chunk
        // arguments, so only generators that ignore them can run here.
        GameRegistry.worldGenerators.stream().filter(type::isInstance).findFirst().get().generate(new Random(seed), 0, 0, w, null, null);
    }

    @Test
    void desertSandsFloorsAndTurnsStoneSandyAndGravelSandstone() {
        WorldServer w = world("minecraft:desert", true);
        put(w, 1, 10, 1, Blocks.field_150351_n);
        put(w, 4, 19, 4, ModBlocks.QUICKSAND); // blacklisted floor
        run(DesertPrettify.class, w, 1);
        assertEquals(ModBlocks.QUICKSAND, at(w, 4, 19, 4));
        int plants = 0;
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 5; y <= 60; y++) {
            Block b = at(w, x, y, z);
            if (room(x, z) && y >= 20 && y <= 24) {
                if (b != AIR) plants++;
                assertTrue(b == AIR || b == Blocks.field_150434_aF || y == 20 && b == Blocks.field_150330_I);
            } else if (b != ModBlocks.QUICKSAND || y < 16) { // quicksand veins reach 3 below a floor
                // The floor layer at y 19 must hold one block, the cell set at (1, 10, 1) another,
                // and everything else, ceiling and walls included, SANDY_STONE.
                assertEquals(room(x, z) && y == 19 ? Blocks.field_150354_m : x == 1 && y == 10 && z == 1 ? Blocks.field_150322_A : ModBlocks.SANDY_STONE, b);
            }
        }
        assertTrue(plants > 0);
    }

    @Test
    void desertTreasureRoomOnlyInSolidRock() {
        int rooms = 0;
        for (long seed = 0; seed < 30; seed++) {
            WorldServer shaft = world("minecraft:desert", false);
            // The shaft runs through column (8, 8) for y 20 to 60, and that column is a cell of
            // every room this test accepts, so no room can be laid there without meeting air.
            for (int y = 20; y <= 60; y++) put(shaft, 8, y, 8, AIR);
            run(DesertPrettify.class, shaft, seed);
            assertEquals(0, pots(shaft).size());
            WorldServer w = world("minecraft:desert", false);
            run(DesertPrettify.class, w, seed);
            List<BlockPos> pots = pots(w);
            if (pots.isEmpty()) continue;
            rooms++;
            // pots scans y, then z, then x, so the first pot is the lowest one and y0 is the layer
            // below it.
            int y0 = pots.get(0).func_177956_o() - 1;
            BlockPos o = new BlockPos(8, y0, 8);
            assertTrue(y0 >= 20 && y0 <= 54);
            // For y0 = 30 this expects pots at (9, 31, 9), (11, 31, 9) and (10, 31, 11), in that
            // scan order.
            assertEquals(Arrays.asList(o.func_177982_a(1, 1, 1), o.func_177982_a(3, 1, 1), o.func_177982_a(2, 1, 3)), pots);
            int air = 0; // the room's 5x4x5 of sandy stone has 15 cells of air
            for (int x = 8; x < 13; x++) for (int y = y0; y < y0 + 4; y++) for (int z = 8; z < 13; z++) if (at(w, x, y, z) == AIR) air++;
            assertEquals(15, air);
        }
        assertTrue(rooms > 0);
    }

    static List<BlockPos> pots(World w) {
        List<BlockPos> found = new ArrayList<>();
        for (int y = 0; y < 70; y++) for (int z = 0; z < 16; z++) for (int x = 0; x < 16; x++) {
            if (at(w, x, y, z) == ModBlocks.TREASURE_POT) found.add(new BlockPos(x, y, z));
        }
        return found;
    }

    @Test
    void frozenGivesFrozenStoneSnowFloorsAndIceblooms() {
        for (long seed = 0; ; seed++) {
            // Every seed tried must pass the block checks; the search stops at the first seed that
            // gives an icebloom and fails after 50 seeds without one.
            assertTrue(seed < 50, "no icebloom");
            WorldServer w = world("minecraft:ice_flats", true);
            put(w, 1, 10, 1, DIRT);
            put(w, 4, 19, 4, Blocks.field_150403_cj); // blacklisted floor
            run(FrozenPrettify.class, w, seed);
            assertEquals(Blocks.field_150403_cj, at(w, 4, 19, 4));
            int blooms = 0;
            for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 5; y <= 60; y++) {
                Block b = at(w, x, y, z);
                // Iceblooms may stand only on the room floor at y 20; other room cells must be
                // air, the floor layer and the cell at (1, 10, 1) must be the same block, and the
                // rest FROZEN_STONE.
                if (room(x, z) && y == 20 && b == ModBlocks.ICEBLOOM) blooms++;
                else if (x != 4 || y != 19 || z != 4) assertEquals(room(x, z) && y >= 20 && y <= 24 ? AIR
                        : room(x, z) && y == 19 || x == 1 && y == 10 && z == 1 ? Blocks.field_150433_aE : ModBlocks.FROZEN_STONE, b);
            }
            if (blooms > 0) return;
        }
    }

    @Test
    void jungleGivesGrassFloorsDirtWallsAndPlants() {
        WorldServer w = world("minecraft:jungle", true);
        run(JunglePrettify.class, w, 1);
        int plants = 0, dirt = 0;
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 5; y <= 60; y++) {
            Block b = at(w, x, y, z);
            if (room(x, z) && y == 19) assertEquals(Blocks.field_150349_c, b);
            else if (room(x, z) && y >= 20 && y <= 24) {
                if (b != AIR) plants++;
                assertTrue(b == AIR || y == 20 && (b == Blocks.field_150329_H || b == ModBlocks.LUMENBUD)
                        || y <= 21 && b == Blocks.field_150398_cm);
            } else if (b == DIRT) dirt++;
            else {
                assertEquals(STONE, b);
                // Stone may remain only where no face touches air, so every wall and ceiling cell
                // of the room must have changed.
                for (EnumFacing f : EnumFacing.values()) assertNotEquals(AIR, w.func_180495_p(new BlockPos(x, y, z).func_177972_a(f)).func_177230_c());
            }
        }
        assertTrue(plants > 0 && dirt >= 64 && dirt <= 224); // ceiling 64, walls 160
        // a gap one block high takes no two-high plant: its dirt ceiling stays
        WorldServer low = world("minecraft:jungle", true);
        // Refilling y 21..24 leaves only y 20 open between the floor and the ceiling.
        for (int x = 4; x <= 11; x++) for (int z = 4; z <= 11; z++) for (int y = 21; y <= 24; y++) put(low, x, y, z, STONE);
        run(JunglePrettify.class, low, 1);
        for (int x = 4; x <= 11; x++) for (int z = 4; z <= 11; z++) {
            assertNotEquals(Blocks.field_150398_cm, at(low, x, 20, z));
            assertEquals(DIRT, at(low, x, 21, z));
        }
    }

    @Test
    void plainsChunkIsLeftAsItWas() {
        WorldServer w = world("minecraft:plains", true), fresh = world("minecraft:plains", true);
        for (World v : new World[]{w, fresh}) put(v, 1, 10, 1, Blocks.field_150351_n); // converted in any matching chunk
        for (Class<?> type : new Class<?>[]{DesertPrettify.class, FrozenPrettify.class, JunglePrettify.class}) run(type, w, 1);
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 0; y < 70; y++) assertEquals(at(fresh, x, y, z), at(w, x, y, z));
    }
}
