package ua.galtetix.caves.noise;

/**
 * Seeded 3D simplex-type gradient noise. Values spread over about -1..1 and change smoothly with
 * the position, and the same seed and point always give the same value.
 */
public class OpenSimplexNoise {
    private static final double SQRT2 = Math.sqrt(2.0), SQRT3 = Math.sqrt(3.0), SQRT6 = Math.sqrt(6.0);
    /**
     * Skew and unskew factors between space and the lattice of simplices (tetrahedra).
     */
    private static final double SKEW = 1.0 / 3.0, UNSKEW = 1.0 / 6.0;
    /**
     * Squared radius of each corner's contribution, and the factor that brings the sum to about
     * -1..1.
     */
    private static final double RADIUS_SQ = 0.5, SCALE = 76.0;
    /**
     * The twelve edge directions of a cube, used as corner gradients.
     */
    private static final int[][] GRADIENTS = {
            {1, 1, 0}, {-1, 1, 0}, {1, -1, 0}, {-1, -1, 0},
            {1, 0, 1}, {-1, 0, 1}, {1, 0, -1}, {-1, 0, -1},
            {0, 1, 1}, {0, -1, 1}, {0, 1, -1}, {0, -1, -1}
    };

    /**
     * Noise at (x, y, z) with the lattice turned so that its main diagonal points along z: every
     * slice of constant z then cuts the lattice the same way, and x and y look even.
     */
    public static float noise3_ImproveXY(long seed, double x, double y, double z) {
        // Orthonormal basis: x along (1,-1,0)/sqrt2, y along (1,1,-2)/sqrt6, z along (1,1,1)/sqrt3.
        double lx = x / SQRT2 + y / SQRT6 + z / SQRT3;
        double ly = -x / SQRT2 + y / SQRT6 + z / SQRT3;
        double lz = -2.0 * y / SQRT6 + z / SQRT3;
        return (float) simplex(seed, lx, ly, lz);
    }

    private static double simplex(long seed, double x, double y, double z) {
        double skew = (x + y + z) * SKEW;
        int i = fastFloor(x + skew), j = fastFloor(y + skew), k = fastFloor(z + skew);
        double unskew = (i + j + k) * UNSKEW;
        // Offsets from the cell's first corner.
        double x0 = x - (i - unskew), y0 = y - (j - unskew), z0 = z - (k - unskew);

        // The order of the offsets picks which of the six tetrahedra of the cube holds the point;
        // each step walks one axis, the largest offset first.
        int[] order = x0 >= y0
                ? (y0 >= z0 ? new int[]{0, 1, 2} : x0 >= z0 ? new int[]{0, 2, 1} : new int[]{2, 0, 1})
                : (y0 < z0 ? new int[]{2, 1, 0} : x0 < z0 ? new int[]{1, 2, 0} : new int[]{1, 0, 2});

        double sum = 0.0;
        int[] corner = {0, 0, 0};
        for (int step = 0; step < 4; step++) {
            if (step > 0) corner[order[step - 1]] = 1;
            double dx = x0 - corner[0] + step * UNSKEW;
            double dy = y0 - corner[1] + step * UNSKEW;
            double dz = z0 - corner[2] + step * UNSKEW;
            double falloff = RADIUS_SQ - dx * dx - dy * dy - dz * dz;
            if (falloff > 0) {
                int[] g = GRADIENTS[gradientIndex(seed, i + corner[0], j + corner[1], k + corner[2])];
                falloff *= falloff;
                sum += falloff * falloff * (g[0] * dx + g[1] * dy + g[2] * dz);
            }
        }
        return SCALE * sum;
    }

    /**
     * Mixes the seed and the lattice point into one of the twelve gradients.
     */
    private static int gradientIndex(long seed, int i, int j, int k) {
        long h = seed ^ i * 0x6C8E9CF570932BD5L ^ j * 0x9E3779B97F4A7C15L ^ k * 0xC2B2AE3D27D4EB4FL;
        h = (h ^ (h >>> 31)) * 0xBF58476D1CE4E5B9L;
        h = (h ^ (h >>> 29)) * 0x94D049BB133111EBL;
        h ^= h >>> 32;
        return (int) ((h & 0x7FFFFFFFL) % GRADIENTS.length);
    }

    private static int fastFloor(double v) {
        int i = (int) v;
        return v < i ? i - 1 : i;
    }
}
