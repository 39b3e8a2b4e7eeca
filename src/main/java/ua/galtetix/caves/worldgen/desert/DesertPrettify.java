/*
 * Decorates already-generated chunks in dimension 0 after they are placed in the live World. It
 * first measures how much of the area around the chunk centre is in desert biomes. That fraction,
 * the desert influence, then sets the odds of turning stone into sandy stone and the floor blocks
 * into field_150354_m. Each column is scanned down from just below sea level, where its first
 * floor block may get a quicksand vein and a plant or cactus on top. With a 20% chance per chunk,
 * a structure template is then placed in a fully solid pocket near the chunk centre.
 */
package ua.galtetix.caves.worldgen.desert;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraftforge.fml.common.IWorldGenerator;

import ua.galtetix.caves.blocks.ModBlocks;
import ua.galtetix.caves.config.Consts;
import ua.galtetix.caves.config.ModConfig;

public class DesertPrettify implements IWorldGenerator {
    private static final float QUICKSAND_CHANCE = 0.003f;
    private static final float PLANT_CHANCE = 0.05f;
    private static final float TREASURE_ROOM_CHANCE = 0.2f;
    /**
     * Built once when the class loads from the config array, so later config changes are not seen.
     * Entries are matched against registry names in domain:path form.
     */
    public final static Set<String> SURFACE_BLACKLIST = new HashSet<>(Arrays.asList(ModConfig.Gen.DesertCave.floorReplaceBlacklist));

    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator generator, IChunkProvider provider) {
        if (world.field_73011_w.getDimension() != 0) return;

        int worldX = chunkX * 16;
        int worldZ = chunkZ * 16;
        int centerX = worldX + 8;
        int centerZ = worldZ + 8;

        float desertInfluence = calculateDesertInfluence(world, centerX, centerZ);
        // An influence of exactly 0 means no sample was a desert biome, so the chunk is left
        // untouched.
        if (desertInfluence == 0) return;

        int seaLevel = world.func_181545_F() - 2;
        processChunkBlocks(rand, world, worldX, worldZ, seaLevel, desertInfluence, centerX, centerZ);
    }

    /**
     * Samples a 9x9 grid spaced 4 blocks apart, reaching 16 blocks into neighbouring chunks, so
     * sampleCount is always 81. For example, 27 desert samples give an influence of 27/81 = 0.333.
     */
    private float calculateDesertInfluence(World world, int centerX, int centerZ) {
        float desertWeight = 0;
        int sampleCount = 0;

        for (int dx = -16; dx <= 16; dx += 4) {
            for (int dz = -16; dz <= 16; dz += 4) {
                BlockPos samplePos = new BlockPos(centerX + dx, 64, centerZ + dz);
                String biomeName = world.func_180494_b(samplePos).getRegistryName().toString();
                if (Consts.DESERT_BIOMES.contains(biomeName)) {
                    desertWeight += 1.0f;
                }
                sampleCount++;
            }
        }

        return desertWeight / sampleCount;
    }

    private void processChunkBlocks(Random rand, World world, int worldX, int worldZ, int seaLevel, float desertInfluence, int centerX, int centerZ) {
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                processColumn(rand, world, worldX + x, worldZ + z, seaLevel, desertInfluence, centerX, centerZ);
            }
        }

        // The treasure-room roll consumes the random sequence after all 256 columns, so changing
        // how many values the column pass draws changes which chunks get rooms.
        if (rand.nextFloat() < TREASURE_ROOM_CHANCE) {
            generateTreasureRoom(rand, world, centerX, centerZ);
        }
    }

    private void processColumn(Random rand, World world, int x, int z, int seaLevel, float desertInfluence, int centerX, int centerZ) {
        boolean floorFound = false;

        // The scan runs from seaLevel-1 down to y 5. Only the first non-field_150350_a block with
        // field_150350_a above counts as the floor. Every other position, whatever its block, goes
        // to processUndergroundBlock.
        for (int y = seaLevel - 1; y > 4; y--) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockPos above = pos.func_177984_a();

            Block block = world.func_180495_p(pos).func_177230_c();
            Block blockAbove = world.func_180495_p(above).func_177230_c();

            if (!floorFound && block != Blocks.field_150350_a && blockAbove == Blocks.field_150350_a) {
                floorFound = true;
                processSurfaceBlock(rand, world, pos, above, desertInfluence);
            } else {
                processUndergroundBlock(rand, world, pos, block, desertInfluence);
            }
        }
    }

    private void processSurfaceBlock(Random rand, World world, BlockPos pos, BlockPos above, float desertInfluence) {
        Block block = world.func_180495_p(pos).func_177230_c();
        String blockName = block.getRegistryName().toString();
        // One roll drives all three outcomes. Below 0.003 a quicksand vein is placed and the floor
        // is not replaced. Otherwise the floor is replaced when the roll is under the influence.
        // Below 0.05 a plant is added, which also happens with every quicksand roll.
        float randVal = rand.nextFloat();

        if (randVal < QUICKSAND_CHANCE) {
            generateQuicksandVein(rand, world, pos);
        } else if(!SURFACE_BLACKLIST.contains(blockName)){
            if (randVal < desertInfluence) {
                world.func_180501_a(pos, Blocks.field_150354_m.func_176223_P(), 18);
            }
        }

        if (randVal < PLANT_CHANCE) {
            generatePlant(rand, world, above);
        }
    }

    /**
     * field_150348_b becomes ModBlocks.SANDY_STONE with probability equal to the influence, and
     * only this branch draws from rand. field_150351_n becomes field_150322_A without a roll.
     */
    private void processUndergroundBlock(Random rand, World world, BlockPos pos, Block block, float desertInfluence) {
        if (block == Blocks.field_150348_b) {
            if (rand.nextFloat() < desertInfluence) {
                if (world.func_180495_p(pos).func_177230_c() != ModBlocks.SANDY_STONE) {
                    world.func_180501_a(pos, ModBlocks.SANDY_STONE.func_176223_P(), 18);
                }
            }
        } else if (block == Blocks.field_150351_n) {
            if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150354_m) {
                world.func_180501_a(pos, Blocks.field_150322_A.func_176223_P(), 18);
            }
        }
    }

    /**
     * Radius and depth each range from 2 to 3. The shape is a bowl from pos downward, with
     * vertical distance weighted by 1.5. For example, with radius 2 the cell two below pos scores
     * 3.0 > 2.5 and stays, while the cell one below scores 1.5 and is converted. Only positions
     * whose state reports func_185914_p() become ModBlocks.QUICKSAND.
     */
    private void generateQuicksandVein(Random rand, World world, BlockPos pos) {
        int radius = 2 + rand.nextInt(2);
        int height = 2 + rand.nextInt(2);

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                for (int dy = -height; dy <= 0; dy++) {
                    double dist = Math.sqrt(dx*dx + dz*dz + (dy*1.5)*(dy*1.5));
                    if (dist <= radius + 0.5) {
                        BlockPos target = pos.func_177982_a(dx, dy, dz);
                        if (world.func_180495_p(target).func_185914_p()) {
                            world.func_180501_a(target, ModBlocks.QUICKSAND.func_176223_P(), 2);
                        }
                    }
                }
            }
        }
    }

    /**
     * A coin flip chooses between a single field_150330_I, placed only on field_150350_a, and a
     * cactus attempt.
     */
    private void generatePlant(Random rand, World world, BlockPos above) {
        if (rand.nextBoolean()) {
            if (world.func_180495_p(above).func_177230_c() == Blocks.field_150350_a) {
                world.func_180501_a(above, Blocks.field_150330_I.func_176223_P(), 2);
            }
        } else {
            generateCactus(rand, world, above);
        }
    }

    /**
     * The cactus is 1 to 3 blocks tall and is all-or-nothing. Each cell and its four horizontal
     * neighbours must pass func_175623_d, or nothing is placed.
     */
    private void generateCactus(Random rand, World world, BlockPos above) {
        int cactusHeight = 1 + rand.nextInt(3);
        boolean canPlace = true;

        for (int i = 0; i < cactusHeight; i++) {
            BlockPos cactusPos = above.func_177981_b(i);
            if (!world.func_175623_d(cactusPos)) {
                canPlace = false;
                break;
            }

            for (BlockPos offset : new BlockPos[]{
                    cactusPos.func_177978_c(),
                    cactusPos.func_177968_d(),
                    cactusPos.func_177974_f(),
                    cactusPos.func_177976_e()
            }) {
                if (!world.func_175623_d(offset)) {
                    canPlace = false;
                    break;
                }
            }
        }

        if (canPlace) {
            for (int i = 0; i < cactusHeight; i++) {
                world.func_180501_a(above.func_177981_b(i), Blocks.field_150434_aF.func_176223_P(), 2);
            }
        }
    }

    /**
     * baseY falls between 20 and 54. A 7x6x7 box (294 cells) centred on x and z and rising from
     * baseY is checked, and any field_150350_a cell cancels the room. The triple break exits all
     * loops at the first such cell.
     */
    private void generateTreasureRoom(Random rand, World world, int centerX, int centerZ) {
        int baseY = 20 + rand.nextInt(35);
        BlockPos basePos = new BlockPos(centerX, baseY, centerZ);

        boolean solidSurrounding = true;
        for (int dx = -3; dx <= 3; dx++) {
            for (int dy = 0; dy <= 5; dy++) {
                for (int dz = -3; dz <= 3; dz++) {
                    BlockPos checkPos = basePos.func_177982_a(dx, dy, dz);
                    if (world.func_180495_p(checkPos).func_177230_c() == Blocks.field_150350_a) {
                        solidSurrounding = false;
                        break;
                    }
                }
                if (!solidSurrounding) break;
            }
            if (!solidSurrounding) break;
        }

        if (solidSurrounding) {
            TemplateManager manager = world.func_72860_G().func_186340_h();
            Template template = manager.func_186237_a(
                    world.func_73046_m(),
                    new ResourceLocation("cavesrevamp", "treasure_room")
            );

            // The template is placed unmirrored and unrotated at basePos, using flag 2.
            PlacementSettings settings = new PlacementSettings()
                    .func_186214_a(Mirror.NONE)
                    .func_186220_a(Rotation.NONE)
                    .func_186226_b(true);

            template.func_189962_a(world, basePos, settings, 2);
        }
    }
}
