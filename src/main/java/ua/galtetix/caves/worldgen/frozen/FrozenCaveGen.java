/*
 * Carves cave halls into a chunk primer wherever 3D OpenSimplex noise over world coordinates
 * exceeds a threshold. It then decorates the resulting ceilings and floors with tapered spikes of
 * Blocks.field_150403_cj. generate delegates to generateFrozenCave, which runs the hall pass first
 * so the later scans see the carved air, then runs the stalactite pass and the stalagmite pass
 * with one per-chunk Random shared between them. Each spike's length is bounded by a vertical air
 * scan, and its shape comes from noise keyed by the seed, so bending and thickness repeat for the
 * same inputs.
 */
package ua.galtetix.caves.worldgen.frozen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;

import ua.galtetix.caves.noise.OpenSimplexNoise;
import ua.galtetix.caves.worldgen.CaveGenerator;

public class FrozenCaveGen implements CaveGenerator {
    // Генерация пещер
    private static final float NOISE_SCALE = 0.03f;
    /**
     * Noise values above this become air, so raising it shrinks the halls and lowering it widens
     * them.
     */
    private static final float NOISE_THRESHOLD = 0.3f;
    /**
     * Halls are carved only for y from MIN_Y up to MAX_Y - 1, since the loop bound is exclusive.
     */
    private static final int MIN_Y = 10;
    private static final int MAX_Y = 54;
    /**
     * Serves both as the local loop bound and to turn chunk coordinates into block coordinates,
     * e.g. chunkX = -3 gives baseX = -48.
     */
    private static final int CHUNK_SIZE = 16;

    // Шанс появления сталактита/сталагмита на подходящем блоке
    private static final float STALACTITE_CHANCE = 0.01f;
    /**
     * Rolled once per floor candidate; a column keeps rolling at higher candidates until one roll
     * succeeds.
     */
    private static final float STALAGMITE_CHANCE = 0.01f;

    @Override
    public void generate(World world, int chunkX, int chunkZ, ChunkPrimer primer) {
        generateFrozenCave(world, chunkX, chunkZ, primer);
    }

    private void generateFrozenCave(World world, int chunkX, int chunkZ, ChunkPrimer primer) {
        // The same value keys the hall noise and the spike shape noise, so a given world always
        // gets the same shapes.
        long seed = world.func_72905_C();
        int baseX = chunkX * CHUNK_SIZE;
        int baseZ = chunkZ * CHUNK_SIZE;

        // 1. Генерируем пещерные залы
        generateCaveHalls(primer, seed, baseX, baseZ);

        // 2. Генерируем сталактиты и сталагмиты
        // Используем chunkX и chunkZ, которые являются int, поэтому умножаем как long
        Random rand = new Random((chunkX * 341873128712L + chunkZ * 132897987541L) ^ world.func_72905_C());
        // The Random is seeded from the chunk coordinates mixed with the world seed, so each chunk
        // gets a repeatable sequence; stalactites draw from it first, so changing how many numbers
        // that pass consumes shifts every stalagmite placement in the chunk.
        generateStalactites(primer, rand, seed);
        generateStalagmites(primer, rand, seed);
    }

    private void generateCaveHalls(ChunkPrimer primer, long seed, int baseX, int baseZ) {
        // Samples noise 16 x 16 x 44 times per chunk.
        for (int x = 0; x < CHUNK_SIZE; x++) {
            for (int z = 0; z < CHUNK_SIZE; z++) {
                for (int y = MIN_Y; y < MAX_Y; y++) {
                    // Создаем плавные залы
                    double nx = (baseX + x) * NOISE_SCALE;
                    double ny = y * NOISE_SCALE;
                    double nz = (baseZ + z) * NOISE_SCALE;

                    // Coordinates are world-absolute (baseX + x), so the noise field continues
                    // across chunk borders and halls join those of neighbouring chunks; e.g. block
                    // x = 100 samples nx = 3.0.
                    float noise = OpenSimplexNoise.noise3_ImproveXY(seed, nx, ny, nz);

                    if (noise > NOISE_THRESHOLD) {
                        // Only writes air; positions whose noise is at or below the threshold keep
                        // whatever the primer already holds.
                        primer.func_177855_a(x, y, z, Blocks.field_150350_a.func_176223_P());
                    }
                }
            }
        }
    }

    /**
     * Scans each column downward from y = 60 to MIN_Y for a solid block with air directly below.
     * Short-circuit evaluation means the random roll happens only after both block checks pass, so
     * rand is consumed once per candidate ceiling, not once per y. A failed roll lets the scan
     * continue to lower ceilings, and the break keeps it to one stalactite per column.
     */
    private void generateStalactites(ChunkPrimer primer, Random rand, long seed) {
        for (int x = 0; x < CHUNK_SIZE; x++) {
            for (int z = 0; z < CHUNK_SIZE; z++) {
                // Ищем потолок пещеры (твердый блок, под которым воздух)
                for (int y = 60; y >= MIN_Y; y--) {
                    Block currentBlock = primer.func_177856_a(x, y, z).func_177230_c();
                    Block blockBelow = primer.func_177856_a(x, y - 1, z).func_177230_c();

                    // Если текущий блок не воздух, а блок снизу воздух - это потолок пещеры
                    if (currentBlock != Blocks.field_150350_a && blockBelow == Blocks.field_150350_a
                            && rand.nextFloat() < STALACTITE_CHANCE) {
                        // Проверяем пространство под блоком
                        int maxLength = calculateMaxStalactiteLength(primer, x, z, y);
                        if (maxLength > 0) {
                            // Генерируем сталактит случайной длины до maxLength
                            int length = 1 + rand.nextInt(maxLength);
                            float baseRadius = 1.5f + rand.nextFloat() * 1.5f; // Радиус 1.5-3.0

                            // Генерируем ЕДИНЫЙ сталактит с органичной формой
                            generateTaperedStalactite(primer, x, y, z, length, baseRadius, seed);
                        }
                        // The break runs as soon as the roll succeeds, whether or not a spike was
                        // placed.
                        break; // Сталактит выбран, переходим к следующей колонке
                    }
                }
            }
        }
    }

    /**
     * Mirrors generateStalactites, scanning upward from MIN_Y to 60 for a solid block with air
     * above, with the same one-per-column rule and the same shared rand.
     */
    private void generateStalagmites(ChunkPrimer primer, Random rand, long seed) {
        for (int x = 0; x < CHUNK_SIZE; x++) {
            for (int z = 0; z < CHUNK_SIZE; z++) {
                // Ищем пол пещеры (блок не воздух, над которым воздух)
                for (int y = MIN_Y; y <= 60; y++) {
                    Block currentBlock = primer.func_177856_a(x, y, z).func_177230_c();
                    Block blockAbove = primer.func_177856_a(x, y + 1, z).func_177230_c();

                    // Если текущий блок не воздух, а блок сверху воздух - это пол пещеры
                    if (currentBlock != Blocks.field_150350_a && blockAbove == Blocks.field_150350_a
                            && rand.nextFloat() < STALAGMITE_CHANCE) {
                        // Проверяем пространство над блоком
                        int maxLength = calculateMaxStalagmiteLength(primer, x, z, y);
                        if (maxLength > 0) {
                            // Генерируем сталагмит случайной длины до maxLength
                            int length = 1 + rand.nextInt(maxLength);
                            float baseRadius = 1.5f + rand.nextFloat() * 1.5f; // Радиус 1.5-3.0

                            // Генерируем ЕДИНЫЙ сталагмит с органичной формой
                            generateTaperedStalagmite(primer, x, y, z, length, baseRadius, seed);
                        }
                        break; // Сталагмит выбран, переходим к следующей колонке
                    }
                }
            }
        }
    }

    /**
     * Counts consecutive air blocks straight below startY, stopping at the first non-air block, at
     * 10 blocks, or when dy reaches 5. For example, a ceiling at y = 30 above solid ground at y =
     * 26 finds air at 29, 28 and 27 and returns 3.
     */
    private int calculateMaxStalactiteLength(ChunkPrimer primer, int x, int z, int startY) {
        int maxLength = 0;
        for (int dy = startY - 1; dy > 5; dy--) {
            if (primer.func_177856_a(x, dy, z).func_177230_c() == Blocks.field_150350_a) {
                maxLength++;
                // Ограничиваем максимальную длину, чтобы не генерировать гигантские сталактиты
                if (maxLength >= 10) {
                    break;
                }
            } else {
                break;
            }
        }
        return maxLength;
    }

    /**
     * Same count taken upward from startY, capped at 10 and stopping before y = 80.
     */
    private int calculateMaxStalagmiteLength(ChunkPrimer primer, int x, int z, int startY) {
        int maxLength = 0;
        for (int dy = startY + 1; dy < 80; dy++) {
            if (primer.func_177856_a(x, dy, z).func_177230_c() == Blocks.field_150350_a) {
                maxLength++;
                if (maxLength >= 10) {
                    break;
                }
            } else {
                break;
            }
        }
        return maxLength;
    }

    /**
     * Генерирует ЕДИНЫЙ сталактит с органичной формой, используя 3D-шум
     */
    private void generateTaperedStalactite(ChunkPrimer primer, int x, int y, int z, int length, float baseRadius, long seed) {
        // A one-block spike skips the shape math, whose progress step divides by length - 1, which
        // would be 0 here.
        if (length == 1) {
            // Короткий сталактит - просто один блок
            if (y - 1 > 0 && primer.func_177856_a(x, y - 1, z).func_177230_c() == Blocks.field_150350_a) {
                // Only air is replaced, so existing terrain is never overwritten; the layer loop
                // below keeps the same rule.
                primer.func_177855_a(x, y - 1, z, Blocks.field_150403_cj.func_176223_P());
            }
            return;
        }

        // Параметры формы
        double scale = 0.1; // Масштаб шума (крупные формы)
        double offsetAmplitude = 1; // Амплитуда смещения оси
        double radiusNoiseAmplitude = 0.5; // Амплитуда изменения радиуса

        // Генерируем сталактит сверху вниз
        Random rand = new Random(seed + x * 341873128712L + z * 132897987541L);

        // Builds one horizontal disc per block, going downward from y - 1 to y - length.
        for (int dy = 1; dy <= length; dy++) {
            int yPos = y - dy;
            if (yPos < 0) break;

            // Координаты для 3D-шума
            double nx = (x + dy * 0.5) * scale;
            double ny = yPos * scale;
            // Shifting x and z by dy * 0.5 per layer makes the noise sample drift diagonally, so
            // the axis bends gradually instead of jumping.
            double nz = (z + dy * 0.5) * scale;

            // Смещение центра по оси (органичный изгиб)
            float offsetX = OpenSimplexNoise.noise3_ImproveXY(seed, nx, ny, nz) * (float)offsetAmplitude;
            // Seeds seed, seed + 1 and seed + 2 give three independent noise channels at the same
            // point, for the x offset, the z offset and the radius.
            float offsetZ = OpenSimplexNoise.noise3_ImproveXY(seed + 1, nx, ny, nz) * (float)offsetAmplitude;

            // Текущий центр сталактита
            float centerX = x + offsetX;
            float centerZ = z + offsetZ;

            // Базовое уменьшение радиуса (степень 2.5, как у сосульки)
            float progress = (float)(dy - 1) / (length - 1); // 0..1
            // Worked example: length 5, baseRadius 2.0 and dy = 3 give progress 0.5 and a radius
            // of 2.0 * 0.5^2.5 ≈ 0.35 before noise; at dy = length the base term is 0.
            float radius = baseRadius * (float)Math.pow(1.0f - progress, 2.5);

            // Добавляем органичности через шум
            float radiusNoise = OpenSimplexNoise.noise3_ImproveXY(seed + 2, nx, ny, nz);
            float chaosFactor = (1.0f - progress); // Больше шум у основания
            // Noise weight falls linearly with progress, so the base is lumpy and the lower part
            // follows the smooth taper.
            radius += radiusNoise * chaosFactor * (float)radiusNoiseAmplitude;

            // Гарантируем минимальную толщину
            if (radius < 0.2f) radius = 0.2f;

            // Кончик всегда узкий
            if (dy >= length - 2) {
                // For length 5 the cap applies to dy 3, 4 and 5; for length 2 or 3 it covers every
                // layer.
                radius = Math.min(radius, 0.6f);
            }

            // Генерируем слой
            float radiusSquared = radius * radius;
            // The bounding box is padded by one block and clamped to 0..15 so writes stay inside
            // the primer; the (int) cast truncates toward zero, e.g. centerX 3.4 with radius 1.0
            // scans columns 1 to 5.
            int minPx = Math.max(0, (int)(centerX - radius - 1));
            int maxPx = Math.min(15, (int)(centerX + radius + 1));
            int minPz = Math.max(0, (int)(centerZ - radius - 1));
            int maxPz = Math.min(15, (int)(centerZ + radius + 1));

            for (int px = minPx; px <= maxPx; px++) {
                for (int pz = minPz; pz <= maxPz; pz++) {
                    float dx = px - centerX;
                    float dz = pz - centerZ;

                    // The test is strict, so at the minimum radius 0.2 a layer gets a block only
                    // when the shifted centre lies within 0.2 of a grid column.
                    if (dx * dx + dz * dz < radiusSquared) {
                        if (primer.func_177856_a(px, yPos, pz).func_177230_c() == Blocks.field_150350_a) {
                            primer.func_177855_a(px, yPos, pz, Blocks.field_150403_cj.func_176223_P());
                        }
                    }
                }
            }
        }

        // Иногда добавляем маленькие сосульки рядом
        if (rand.nextFloat() < 0.15f) {
            // nextInt(3) - 1 gives -1, 0 or 1 on each axis. The (0, 0) result is skipped, so a
            // roll that passes 0.15 spawns a side spike in 8 of 9 cases, provided the spike stays
            // inside the chunk.
            int offsetX = rand.nextInt(3) - 1;
            int offsetZ = rand.nextInt(3) - 1;
            if (offsetX != 0 || offsetZ != 0) {
                int newX = x + offsetX;
                int newZ = z + offsetZ;
                if (newX >= 0 && newX <= 15 && newZ >= 0 && newZ <= 15) {
                    // The side spike starts at the same y, with half the parent's length (at least
                    // 2) and half its radius. It uses seed + 42, which changes both its shape
                    // noise and its own side-spike roll.
                    generateTaperedStalactite(primer, newX, y, newZ, Math.max(2, length/2), baseRadius * 0.5f, seed + 42);
                }
            }
        }
    }

    /**
     * Генерирует ЕДИНЫЙ сталагмит с органичной формой
     */
    private void generateTaperedStalagmite(ChunkPrimer primer, int x, int y, int z, int length, float baseRadius, long seed) {
        // Mirrors the stalactite builder but grows upward from y + 1; the one-block case again
        // avoids the zero divisor in progress.
        if (length == 1) {
            // Короткий сталагмит - просто один блок
            if (y + 1 < 255 && primer.func_177856_a(x, y + 1, z).func_177230_c() == Blocks.field_150350_a) {
                primer.func_177855_a(x, y + 1, z, Blocks.field_150403_cj.func_176223_P());
            }
            return;
        }

        // Параметры формы (аналогично сталактиту)
        double scale = 0.1;
        double offsetAmplitude = 1.0;
        double radiusNoiseAmplitude = 0.5;

        Random rand = new Random(seed + x * 341873128712L + z * 132897987541L);

        for (int dy = 1; dy <= length; dy++) {
            int yPos = y + dy;
            // Stops before y = 255.
            if (yPos >= 255) break;

            double nx = (x + dy * 0.5) * scale;
            double ny = yPos * scale;
            double nz = (z + dy * 0.5) * scale;

            float offsetX = OpenSimplexNoise.noise3_ImproveXY(seed, nx, ny, nz) * (float)offsetAmplitude;
            float offsetZ = OpenSimplexNoise.noise3_ImproveXY(seed + 1, nx, ny, nz) * (float)offsetAmplitude;

            float centerX = x + offsetX;
            float centerZ = z + offsetZ;

            float progress = (float)(dy - 1) / (length - 1);
            float radius = baseRadius * (float)Math.pow(1.0f - progress, 2.5);

            float radiusNoise = OpenSimplexNoise.noise3_ImproveXY(seed + 2, nx, ny, nz);
            float chaosFactor = (1.0f - progress);
            radius += radiusNoise * chaosFactor * (float)radiusNoiseAmplitude;

            if (radius < 0.2f) radius = 0.2f;

            if (dy >= length - 2) {
                radius = Math.min(radius, 0.6f);
            }

            float radiusSquared = radius * radius;
            int minPx = Math.max(0, (int)(centerX - radius - 1));
            int maxPx = Math.min(15, (int)(centerX + radius + 1));
            int minPz = Math.max(0, (int)(centerZ - radius - 1));
            int maxPz = Math.min(15, (int)(centerZ + radius + 1));

            for (int px = minPx; px <= maxPx; px++) {
                for (int pz = minPz; pz <= maxPz; pz++) {
                    float dx = px - centerX;
                    float dz = pz - centerZ;

                    if (dx * dx + dz * dz < radiusSquared) {
                        if (primer.func_177856_a(px, yPos, pz).func_177230_c() == Blocks.field_150350_a) {
                            primer.func_177855_a(px, yPos, pz, Blocks.field_150403_cj.func_176223_P());
                        }
                    }
                }
            }
        }

        // Иногда добавляем маленькие сталагмиты рядом
        if (rand.nextFloat() < 0.15f) {
            int offsetX = rand.nextInt(3) - 1;
            int offsetZ = rand.nextInt(3) - 1;
            if (offsetX != 0 || offsetZ != 0) {
                int newX = x + offsetX;
                int newZ = z + offsetZ;
                if (newX >= 0 && newX <= 15 && newZ >= 0 && newZ <= 15) {
                    // Uses seed + 43 rather than + 42, so a stalagmite cluster's noise differs
                    // from a stalactite cluster in the same column.
                    generateTaperedStalagmite(primer, newX, y, newZ, Math.max(2, length/2), baseRadius * 0.5f, seed + 43);
                }
            }
        }
    }
}
