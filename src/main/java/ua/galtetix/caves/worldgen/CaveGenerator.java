/*
 * Defines the single per-chunk entry point that fills a chunk primer.
 */
package ua.galtetix.caves.worldgen;

import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;

public interface CaveGenerator {
    void generate(World world, int chunkX, int chunkZ, ChunkPrimer primer);
}
