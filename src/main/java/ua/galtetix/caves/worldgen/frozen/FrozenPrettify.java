/*
 * Runs after chunk population in dimension 0 only, freezing underground blocks in proportion to
 * how much of the surrounding area samples as a frozen biome. generate computes that influence, a
 * 0..1 probability shared by the whole chunk, then walks every column below the sea-level offset.
 * In each column the first solid block under air counts as a floor, which may become
 * Blocks.field_150433_aE and host a plant; every other position is handled as underground
 * material.
 */
package ua.galtetix.caves.worldgen.frozen;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

import ua.galtetix.caves.blocks.ModBlocks;
import ua.galtetix.caves.config.Consts;
import ua.galtetix.caves.config.ModConfig;

public class FrozenPrettify implements IWorldGenerator {

    private static final float PLANT_CHANCE = 0.01f;
    /**
     * Copied into a new set once, when the class loads, so later changes to the config array are
     * not seen; entries are matched against block registry names as strings.
     */
    public static final Set<String> SURFACE_BLACKLIST = new HashSet<>(Arrays.asList(ModConfig.Gen.FrozenCave.floorReplaceBlacklist));

    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator generator, IChunkProvider provider) {
        if (world.field_73011_w.getDimension() != 0) {
            return;
        }

        int worldX = chunkX * 16;
        int worldZ = chunkZ * 16;
        int centerX = worldX + 8;
        int centerZ = worldZ + 8;

        float frozenInfluence = calculateFrozenInfluence(world, centerX, centerZ);
        // Exactly zero means none of the samples was frozen, so the chunk is left untouched.
        if (frozenInfluence == 0f) return;

        // The column scan starts one block below this value, three below what func_181545_F
        // returns.
        int seaLevel = world.func_181545_F() - 2;

        processChunkBlocks(rand, world, worldX, worldZ, seaLevel, frozenInfluence, centerX, centerZ);
    }

    private float calculateFrozenInfluence(World world, int centerX, int centerZ) {
        float frozenWeight = 0f;
        int sampleCount = 0;
        // Nine offsets per axis (-16 to 16 in steps of 4) give 81 samples at y 64, covering the
        // chunk and half a chunk around it; e.g. 27 frozen samples yield 0.333.
        for (int dx = -16; dx <= 16; dx += 4) {
            for (int dz = -16; dz <= 16; dz += 4) {
                BlockPos samplePos = new BlockPos(centerX + dx, 64, centerZ + dz);
                String biomeName = world.func_180494_b(samplePos).getRegistryName().toString();
                if (Consts.FROZEN_BIOMES.contains(biomeName)) {
                    frozenWeight += 1.0f;
                }
                sampleCount++;
            }
        }
        return frozenWeight / sampleCount;
    }

    private void processChunkBlocks(Random rand, World world, int worldX, int worldZ, int seaLevel, float frozenInfluence, int centerX, int centerZ) {
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                processColumn(rand, world, worldX + x, worldZ + z, seaLevel, frozenInfluence, centerX, centerZ);
            }
        }
    }

    private void processColumn(Random rand, World world, int x, int z, int seaLevel, float frozenInfluence, int centerX, int centerZ) {
        boolean floorFound = false;

        // Stops above y = 4. floorFound makes only the highest solid-under-air block the floor;
        // every other position goes to the underground branch.
        for (int y = seaLevel - 1; y > 4; y--) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockPos above = pos.func_177984_a();

            Block block = world.func_180495_p(pos).func_177230_c();
            Block blockAbove = world.func_180495_p(above).func_177230_c();

            if (!floorFound && block != Blocks.field_150350_a && blockAbove == Blocks.field_150350_a) {
                floorFound = true;
                processSurfaceBlock(rand, world, pos, above, frozenInfluence);
            } else {
                processUndergroundBlock(rand, world, pos, block, frozenInfluence);
            }
        }
    }

    private void processSurfaceBlock(Random rand, World world, BlockPos pos, BlockPos above, float frozenInfluence) {
        Block block = world.func_180495_p(pos).func_177230_c();
        String blockName = block.getRegistryName().toString();

        // One roll serves both checks, so when frozenInfluence is at least 0.01, any roll low
        // enough for a plant also passes the replacement roll.
        float randVal = rand.nextFloat();

        if (!SURFACE_BLACKLIST.contains(blockName) && randVal < frozenInfluence) {
            world.func_180501_a(pos, Blocks.field_150433_aE.func_176223_P(), 18);
        }

        if (randVal < PLANT_CHANCE) {
            generatePlant(rand, world, above);
        }
    }

    private void processUndergroundBlock(Random rand, World world, BlockPos pos, Block block, float frozenInfluence) {
        // The frozen-stone swap is rolled per block against the chunk's influence, while the
        // second branch replaces its two block types without any roll, whenever they are not
        // already the target.
        if (block == Blocks.field_150348_b && rand.nextFloat() < frozenInfluence) {
            if (world.func_180495_p(pos).func_177230_c() != ModBlocks.FROZEN_STONE) {
                world.func_180501_a(pos, ModBlocks.FROZEN_STONE.func_176223_P(), 18);
            }
        }
        else if ((block == Blocks.field_150351_n || block == Blocks.field_150346_d)
                    && world.func_180495_p(pos).func_177230_c() != Blocks.field_150433_aE) {
                world.func_180501_a(pos, Blocks.field_150433_aE.func_176223_P(), 18);
        }
        }

        private void generatePlant (Random rand, World world, BlockPos above){
            // Places ModBlocks.ICEBLOOM only into air, so it never overwrites a block already
            // standing on the floor.
            if (world.func_180495_p(above).func_177230_c() == Blocks.field_150350_a) {
                world.func_180501_a(above, ModBlocks.ICEBLOOM.func_176223_P(), 2);
            }
        }

    }
