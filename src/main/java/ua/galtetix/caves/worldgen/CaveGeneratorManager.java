package ua.galtetix.caves.worldgen;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;

import ua.galtetix.caves.config.Consts;
import ua.galtetix.caves.config.ModConfig;
import ua.galtetix.caves.worldgen.desert.DesertCaveGen;
import ua.galtetix.caves.worldgen.frozen.FrozenCaveGen;

/**
 * Cave generator installed for InitMapGenEvent CAVE. The wrapped generator carves every chunk
 * first, then desert and frozen chunks get their halls on top.
 */
public class CaveGeneratorManager extends MapGenBase {
    private final MapGenBase original;
    private final CaveGenerator desertCaves = new DesertCaveGen();
    private final CaveGenerator frozenCaves = new FrozenCaveGen();

    public CaveGeneratorManager(MapGenBase original) {
        this.original = original;
    }

    @Override
    public void func_186125_a(World world, int chunkX, int chunkZ, ChunkPrimer primer) {
        original.func_186125_a(world, chunkX, chunkZ, primer);

        // The biome at the chunk's centre picks the cave type. Jungle chunks keep only the
        // wrapped generator's caves.
        String biomeName = world.func_180494_b(new BlockPos(chunkX * 16 + 8, 64, chunkZ * 16 + 8)).getRegistryName().toString();
        if (Consts.DESERT_BIOMES.contains(biomeName) && ModConfig.Gen.DesertCave.enabled) {
            desertCaves.generate(world, chunkX, chunkZ, primer);
        } else if (Consts.FROZEN_BIOMES.contains(biomeName) && ModConfig.Gen.FrozenCave.enabled) {
            frozenCaves.generate(world, chunkX, chunkZ, primer);
        }
    }
}
