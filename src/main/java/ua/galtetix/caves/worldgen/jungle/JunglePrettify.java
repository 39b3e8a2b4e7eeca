/*
 * Adds jungle-style ground cover to overworld chunks during world generation. generate measures
 * what fraction of the area around the chunk centre lies in biomes listed in Consts.JUNGLE_BIOMES,
 * and that fraction becomes the per-block chance used below. Each of the 256 columns is then
 * scanned downward. Each position goes either to the surface path, which may swap the block and
 * call generatePlant for the position above, or to the underground path, which may swap
 * field_150348_b touching air for field_150346_d.
 */
package ua.galtetix.caves.worldgen.jungle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

import ua.galtetix.caves.blocks.ModBlocks;
import ua.galtetix.caves.config.Consts;
import ua.galtetix.caves.config.ModConfig;

public class JunglePrettify implements IWorldGenerator {
    private static final float PLANT_CHANCE = 0.7f;
    private static final float FERN_CHANCE = 0.05f;
    private static final float LUMENBUD_CHANCE = 0.01f;
    /**
     * Holds registry-name strings read once from the config array when the class loads; a surface
     * block whose name is listed keeps its block, though a plant may still grow above it.
     */
    public static final Set<String> SURFACE_BLACKLIST = new HashSet<>(Arrays.asList(
            ModConfig.Gen.JungleCave.floorReplaceBlacklist
    ));

    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world,
                         IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // Only dimension 0 is decorated; every other dimension returns before any sampling.
        if (world.field_73011_w.getDimension() != 0) return;

        int worldX = chunkX * 16;
        int worldZ = chunkZ * 16;
        int centerX = worldX + 8;
        int centerZ = worldZ + 8;

        float jungleInfluence = calculateJungleInfluence(world, centerX, centerZ);
        // Zero influence means no sample hit a jungle biome; returning here also stops plant
        // placement, whose roll does not depend on influence.
        if (jungleInfluence == 0) return;

        // The scan starts one below this value, so the highest position examined is three below
        // what func_181545_F returns.
        int seaLevel = world.func_181545_F() - 2;
        processChunkBlocks(rand, world, worldX, worldZ, seaLevel, jungleInfluence, centerX, centerZ);
    }

    /**
     * Samples a 9 by 9 grid at 4-block spacing, offsets -16 to 16 around the centre, all at height
     * 64, so there are always 81 samples and the division never sees zero. For example, 27 jungle
     * samples give 27/81, about 0.33, a one-in-three chance per block.
     */
    private float calculateJungleInfluence(World world, int centerX, int centerZ) {
        float jungleWeight = 0;
        int sampleCount = 0;

        for (int dx = -16; dx <= 16; dx += 4) {
            for (int dz = -16; dz <= 16; dz += 4) {
                BlockPos samplePos = new BlockPos(centerX + dx, 64, centerZ + dz);
                String biomeName = world.func_180494_b(samplePos).getRegistryName().toString();
                if (Consts.JUNGLE_BIOMES.contains(biomeName)) jungleWeight++;
                sampleCount++;
            }
        }
        return jungleWeight / sampleCount;
    }

    private void processChunkBlocks(Random rand, World world, int worldX, int worldZ,
                                    int seaLevel, float jungleInfluence, int centerX, int centerZ) {
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                processColumn(rand, world, worldX + x, worldZ + z, seaLevel,
                        jungleInfluence, centerX, centerZ);
            }
        }
    }

    private void processColumn(Random rand, World world, int x, int z, int seaLevel,
                               float jungleInfluence, int centerX, int centerZ) {
        // Covers heights from seaLevel - 1 down to 5. Going downward means plants placed one or
        // two above a surface block land at heights already visited, so they are never scanned as
        // surface themselves.
        for (int y = seaLevel - 1; y > 4; y--) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockPos above = pos.func_177984_a();

            Block block = world.func_180495_p(pos).func_177230_c();
            Block blockAbove = world.func_180495_p(above).func_177230_c();

            // This is a surface position when its block is not air and the block above is air.
            // Everything else goes to the underground path.
            if (block != Blocks.field_150350_a && blockAbove == Blocks.field_150350_a) {
                processSurfaceBlock(rand, world, pos, above, jungleInfluence);
            } else {
                processUndergroundBlock(rand, world, pos, block, jungleInfluence);
            }
        }
    }

    /**
     * Returns true if any of the six face neighbours has a state equal to airState; the comparison
     * is on the full state, not just the block.
     */
    public boolean isNeighborBlock(World world, BlockPos pos, IBlockState airState) {
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos neighborPos = pos.func_177972_a(facing);
            IBlockState neighborState = world.func_180495_p(neighborPos);
            if (neighborState.equals(airState)) return true;
          }
        return false;
    }

    private void processUndergroundBlock(Random rand, World world, BlockPos pos,
                                         Block block, float jungleInfluence) {
        // The neighbour lookup runs for every underground position, before the block type is
        // tested.
        boolean touchesAir = isNeighborBlock(world, pos, Blocks.field_150350_a.func_176223_P());
        // Only field_150348_b that borders air changes, with probability equal to the jungle
        // influence.
        if (block == Blocks.field_150348_b && touchesAir && rand.nextFloat() < jungleInfluence) {
            world.func_180501_a(pos, Blocks.field_150346_d.func_176223_P(), 2 | 16);
        }
    }

    private void processSurfaceBlock(Random rand, World world, BlockPos pos, BlockPos above,
                                     float jungleInfluence) {
        // The block is read again here rather than passed in from processColumn.
        Block block = world.func_180495_p(pos).func_177230_c();
        String blockName = block.getRegistryName().toString();
        // One roll drives both choices, so they are linked: with influence 0.4, a roll below 0.4
        // swaps the block and plants, 0.4 to 0.7 plants only, and 0.7 or more does neither.
        float randVal = rand.nextFloat();
        if (!SURFACE_BLACKLIST.contains(blockName) && randVal < jungleInfluence) {
            world.func_180501_a(pos, Blocks.field_150349_c.func_176223_P(), 2 | 16);
        }
        // The plant roll ignores the blacklist, so a blacklisted surface that kept its block can
        // still get a plant.
        if (randVal < PLANT_CHANCE) {
            generatePlant(rand, world, above);
        }
    }

    private void generatePlant(Random rand, World world, BlockPos above) {
        // A fresh roll, independent of the one in processSurfaceBlock; the thresholds described
        // below apply to this value.
        float randVal = rand.nextFloat();
        IBlockState fernLower = Blocks.field_150398_cm.func_176223_P()
                .func_177226_a(BlockDoublePlant.field_176493_a, BlockDoublePlant.EnumPlantType.FERN)
                .func_177226_a(BlockDoublePlant.field_176492_b, BlockDoublePlant.EnumBlockHalf.LOWER);
        IBlockState fernUpper = Blocks.field_150398_cm.func_176223_P()
                .func_177226_a(BlockDoublePlant.field_176493_a, BlockDoublePlant.EnumPlantType.FERN)
                .func_177226_a(BlockDoublePlant.field_176492_b, BlockDoublePlant.EnumBlockHalf.UPPER);
        IBlockState grassLower = Blocks.field_150398_cm.func_176223_P()
                .func_177226_a(BlockDoublePlant.field_176493_a, BlockDoublePlant.EnumPlantType.GRASS)
                .func_177226_a(BlockDoublePlant.field_176492_b, BlockDoublePlant.EnumBlockHalf.LOWER);
        IBlockState grassUpper = Blocks.field_150398_cm.func_176223_P()
                .func_177226_a(BlockDoublePlant.field_176493_a, BlockDoublePlant.EnumPlantType.GRASS)
                .func_177226_a(BlockDoublePlant.field_176492_b, BlockDoublePlant.EnumBlockHalf.UPPER);
        // Plants only when the position above is still air.
        if (world.func_180495_p(above).func_177230_c() == Blocks.field_150350_a) {
            // A two-high plant needs air above that too.
            boolean roomForTwo = world.func_180495_p(above.func_177984_a()).func_177230_c() == Blocks.field_150350_a;
            // Thresholds are cumulative: below 0.01 places LUMENBUD (1%), 0.01 to 0.05 takes the
            // fern branch (4%), and the remaining 95% makes a fresh 30% roll for the two-high
            // pair. Where the pair has no room, the one-high plant of that kind grows.
            if (randVal < LUMENBUD_CHANCE) {
                world.func_180501_a(above, ModBlocks.LUMENBUD.func_176223_P(), 2);
            } else if (randVal < FERN_CHANCE) {
                // With room, the two-high fern is chosen only when nextBoolean is false, so half
                // of the fern branch still gives the one-high plant.
                if (rand.nextBoolean() || !roomForTwo) {
                    world.func_180501_a(above, Blocks.field_150329_H.func_176203_a(2), 2);
                } else {
                    world.func_180501_a(above, fernLower, 2);
                    world.func_180501_a(above.func_177984_a(), fernUpper, 2);
                }
            } else if (rand.nextFloat() < 0.3f && roomForTwo) {
                world.func_180501_a(above, grassLower, 2);
                world.func_180501_a(above.func_177984_a(), grassUpper, 2);
            } else {
                world.func_180501_a(above, Blocks.field_150329_H.func_176203_a(1), 2);
            }
        }
    }
}
