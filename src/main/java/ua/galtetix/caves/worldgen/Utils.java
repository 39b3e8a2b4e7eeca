package ua.galtetix.caves.worldgen;

import net.minecraft.init.Blocks;
import net.minecraft.world.chunk.ChunkPrimer;

public class Utils {
    /**
     * Halls are carved below this height, so floors are looked for only under it.
     */
    private static final int HALLS_TOP = 54;

    /**
     * The lowest y in the column whose block is not air while the one above is, or -1.
     */
    public static int findFloor(ChunkPrimer primer, int x, int z) {
        for (int y = 1; y < HALLS_TOP; y++) {
            if (primer.func_177856_a(x, y, z).func_177230_c() != Blocks.field_150350_a
                    && primer.func_177856_a(x, y + 1, z).func_177230_c() == Blocks.field_150350_a) {
                return y;
            }
        }
        return -1;
    }

    /**
     * The first y above floorY whose block is not air, or -1, also when floorY is -1.
     */
    public static int findCeiling(ChunkPrimer primer, int x, int z, int floorY) {
        if (floorY == -1) return -1;
        for (int y = floorY + 1; y < 256; y++) {
            if (primer.func_177856_a(x, y, z).func_177230_c() != Blocks.field_150350_a) {
                return y;
            }
        }
        return -1;
    }
}
