/*
 * Shapes a chunk primer in three passes that all read and write the same primer, so their order
 * matters. First, 3D noise over x, y and z writes field_150350_a wherever it exceeds 0.3 between y
 * 10 and 53. Then one or two tapered columns of field_150322_A are grown between the floor and
 * ceiling that the Utils helpers find. Finally, ModBlocks.DEAD_ROOTS strands hang from some
 * ceiling blocks that have field_150350_a beneath them. The hall pass uses the seed as returned;
 * the column and root passes use a Random and noise seed derived from the chunk coordinates and
 * that seed, so a given world and chunk always yield the same result.
 */
package ua.galtetix.caves.worldgen.desert;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;

import ua.galtetix.caves.blocks.ModBlocks;
import ua.galtetix.caves.noise.OpenSimplexNoise;
import ua.galtetix.caves.worldgen.CaveGenerator;
import ua.galtetix.caves.worldgen.Utils;

public class DesertCaveGen implements CaveGenerator {
    private static final float NOISE_SCALE = 0.03f;
    private static final float NOISE_THRESHOLD = 0.3f;
    private static final float DEAD_ROOTS_CHANCE = 0.09f;

    private static final int MIN_Y = 10;
    private static final int MAX_Y = 54;
    private static final int CHUNK_SIZE = 16;

    @Override
    public void generate(World world, int chunkX, int chunkZ, ChunkPrimer primer) {
        generateDesertCave(world, chunkX, chunkZ, primer);
    }

    private void generateDesertCave(World world, int chunkX, int chunkZ, ChunkPrimer primer) {
        long seed = world.func_72905_C();
        final int baseX = chunkX * CHUNK_SIZE;
        final int baseZ = chunkZ * CHUNK_SIZE;

        generateCaveHalls(primer, seed, baseX, baseZ);

        // Because ^ binds more loosely than +, the two products are summed first and then XORed
        // with the seed, giving each chunk its own repeatable sequence.
        Random rand = new Random(chunkX * 341873128712L + chunkZ * 132897987541L ^ world.func_72905_C());
        // Mixing in a fixed constant keeps the column-edge noise uncorrelated with the hall noise,
        // which uses the plain seed.
        long noiseSeed = world.func_72905_C() ^ 0x3a1cb2f559143519L;

        int numColumns = 1 + rand.nextInt(2);
        for (int i = 0; i < numColumns; i++) {
            int cx = rand.nextInt(CHUNK_SIZE);
            int cz = rand.nextInt(CHUNK_SIZE);
            generateAdaptiveColumn(primer, rand, cx, cz, noiseSeed);
        }

        generateDeadRoots(primer, rand);
    }

    /**
     * Every x and z in the chunk and every y from MIN_Y to MAX_Y-1 is sampled, so the primer is
     * written 16*16*44 times at most. World coordinates feed the noise, which keeps halls
     * continuous across chunk borders.
     */
    private void generateCaveHalls(ChunkPrimer primer, long seed, int baseX, int baseZ) {
        for (int x = 0; x < CHUNK_SIZE; x++) {
            for (int z = 0; z < CHUNK_SIZE; z++) {
                for (int y = MIN_Y; y < MAX_Y; y++) {
                    double nx = (baseX + x) * NOISE_SCALE;
                    double ny = y * NOISE_SCALE;
                    double nz = (baseZ + z) * NOISE_SCALE;

                    float noise = OpenSimplexNoise.noise3_ImproveXY(seed, nx, ny, nz);
                    if (noise > NOISE_THRESHOLD) {
                        primer.func_177855_a(x, y, z, Blocks.field_150350_a.func_176223_P());
                    }
                }
            }
        }
    }

    private void generateAdaptiveColumn(ChunkPrimer primer, Random rand, int cx, int cz, long noiseSeed) {
        // Keeps the column centre at least 2 blocks from each chunk edge, so most of its 9x9
        // footprint stays inside this primer.
        if (cx < 2 || cx > 13 || cz < 2 || cz > 13) return;

        int floorY = Utils.findFloor(primer, cx, cz);
        int ceilingY = Utils.findCeiling(primer, cx, cz, floorY);
        // A -1 from either finder means no floor or ceiling was found. Gaps under 6 blocks are
        // skipped as too low for a column.
        if (floorY == -1 || ceilingY == -1 || ceilingY - floorY < 6) return;

        final int coreHeight = ceilingY - floorY;
        final float baseRadius = 2f + rand.nextFloat() * 1.5f;
        final float minRadius = baseRadius * 0.5f;
        final float offsetX = (rand.nextFloat() - 0.5f) * 0.6f;
        final float offsetZ = (rand.nextFloat() - 0.5f) * 0.6f;

        final int extendDown = 4;
        final int extendUp = 4;

        int startY = Math.max(floorY - extendDown, 1);
        int endY = Math.min(ceilingY + extendUp, 254);

        // t is 0 at the floor and 1 at the ceiling, and goes outside that range in the 4 extra
        // rows at each end. The factor ((t-0.5)*2)^2 is 1 at both ends and 0 in the middle, which
        // makes an hourglass. For example, baseRadius 3 gives radius 3 at the floor, 1.5 at
        // mid-height, and 1.5+4*1.5=7.5 at t=-0.5. The dx/dz loops clip that wider radius to the
        // 9x9 square.
        for (int y = startY; y <= endY; y++) {
            float t = (float) (y - floorY) / coreHeight;

            float hyperbolicFactor = (float) Math.pow((t - 0.5f) * 2, 2);
            float radius = minRadius + hyperbolicFactor * (baseRadius - minRadius);

            // The centre shifts from -offset at the floor to +offset at the ceiling, at most 0.3
            // blocks each way, so the column leans slightly.
            float xCenterOffset = offsetX * (t - 0.5f) * 2f;
            float zCenterOffset = offsetZ * (t - 0.5f) * 2f;

            int centerX = Math.round(cx + xCenterOffset);
            int centerZ = Math.round(cz + zCenterOffset);

            for (int dx = -4; dx <= 4; dx++) {
                for (int dz = -4; dz <= 4; dz++) {
                    float distSq = dx*dx + dz*dz;

                    float noise = OpenSimplexNoise.noise3_ImproveXY(
                            noiseSeed,
                            centerX + dx * 0.2f,
                            y * 0.2f,
                            centerZ + dz * 0.2f
                    ) * 0.3f;

                    // The noise term, scaled by 0.3, roughens the edge by up to about 0.3 blocks.
                    float effectiveRadius = radius + noise;

                    if (distSq <= effectiveRadius * effectiveRadius) {
                        int px = centerX + dx;
                        int pz = centerZ + dz;

                        if (px >= 0 && px < CHUNK_SIZE && pz >= 0 && pz < CHUNK_SIZE && y > 0 && y < 255) {
                            int surfaceHeight = getSurfaceHeight(primer, px, pz);

                            // Only cells holding field_150350_a that lie below the column's
                            // topmost solid block are filled, so existing terrain is never
                            // overwritten. getSurfaceHeight rescans the whole column for each such
                            // candidate.
                            if (y < surfaceHeight && primer.func_177856_a(px, y, pz).func_177230_c() == Blocks.field_150350_a) {
                                primer.func_177855_a(px, y, pz, Blocks.field_150322_A.func_176223_P());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the highest y whose block is not field_150350_a, scanning down from 255. It returns
     * 0 when the whole column is field_150350_a.
     */
    private int getSurfaceHeight(ChunkPrimer primer, int x, int z) {
        for (int y = 255; y >= 0; y--) {
            if (primer.func_177856_a(x, y, z).func_177230_c() != Blocks.field_150350_a) {
                return y;
            }
        }
        return 0;
    }

    /**
     * Each column is scanned from y 70 down to find a block that is not field_150350_a with
     * field_150350_a just below it. The random roll happens only for such ceiling spots, because
     * of short-circuit evaluation. The first successful roll places roots, and break then ends the
     * scan for that column, so each column gets at most one strand.
     */
    private void generateDeadRoots(ChunkPrimer primer, Random rand) {
        for (int x = 0; x < CHUNK_SIZE; x++) {
            for (int z = 0; z < CHUNK_SIZE; z++) {
                for (int y = 70; y >= MIN_Y; y--) {
                    Block current = primer.func_177856_a(x, y, z).func_177230_c();
                    Block below = primer.func_177856_a(x, y-1, z).func_177230_c();

                    if (current != Blocks.field_150350_a &&
                            below == Blocks.field_150350_a &&
                            rand.nextFloat() < DEAD_ROOTS_CHANCE) {

                        int maxLength = calculateMaxRootLength(primer, x, z, y);
                        if (maxLength <= 0) break;

                        // The length is 1 to max(1, maxLength/3). For example, a gap of 10 gives
                        // nextInt(3), so 1 to 3 blocks, and a gap of 2 gives exactly 1 block.
                        int rootLength = 1 + rand.nextInt(Math.max(1, maxLength/3));

                        for (int i = 1; i <= rootLength && i <= maxLength; i++) {
                            primer.func_177855_a(x, y - i, z, ModBlocks.DEAD_ROOTS.func_176223_P());
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Counts consecutive field_150350_a blocks directly below startY, stopping at the first other
     * block or at y 6, whichever comes first.
     */
    private int calculateMaxRootLength(ChunkPrimer primer, int x, int z, int startY) {
        int maxLength = 0;
        for (int dy = startY - 1; dy > 5; dy--) {
            Block block = primer.func_177856_a(x, dy, z).func_177230_c();
            if (block != Blocks.field_150350_a) break;
            maxLength++;
        }
        return maxLength;
    }
}
