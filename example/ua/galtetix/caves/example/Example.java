/*
 * Loads the mod on the client side and lists what it put in the Forge registries. Then, for each
 * of four biomes, it builds a fresh world in which every position reports that biome. A CAVE
 * InitMapGenEvent posted on the terrain bus lets the mod's handler replace the TunnelCaves
 * generator, and the event's generator then carves a 5 x 5 square of chunks filled with
 * Blocks.field_150348_b, which are copied into the world. The registered world generators run on
 * the middle 3 x 3 chunks, and the blocks there are tallied by registry name.
 */
package ua.galtetix.caves.example;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import ua.galtetix.caves.CavesRevamp;

/**
 * Plays Forge's part: loads the mod through the stand-in loader on the client side, prints what it
 * registered, then generates a 3 x 3 area of chunks in four biomes the way Minecraft does and counts
 * the blocks below sea level.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // Loading must come first, because it fills the registries, the spawn lists and
        // GameRegistry.worldGenerators read below.
        Loader.load(CavesRevamp.class, Side.CLIENT);

        for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
            // Only the mod's namespace is kept, so vanilla entries are not printed; the entities,
            // sounds and world generators below are listed without that filter.
            if (block.getRegistryName().namespace.equals(CavesRevamp.MOD_ID)) System.out.println("block  " + block.getRegistryName() + " (" + block.getClass().getSimpleName() + ")");
        }
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            if (item.getRegistryName().namespace.equals(CavesRevamp.MOD_ID)) System.out.println("item   " + item.getRegistryName() + " (" + item.getClass().getSimpleName() + ")");
        }
        for (EntityRegistry.EntityRegistration entity : EntityRegistry.registrations.values()) {
            System.out.println("entity " + entity.registryName + " id " + entity.id + (entity.egg != null ? " with spawn egg" : ""));
        }
        for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValuesCollection()) System.out.println("sound  " + sound.getRegistryName());
        GameRegistry.worldGenerators.forEach(generator -> System.out.println("worldgen " + generator.getClass().getSimpleName()));
        for (Biome biome : ForgeRegistries.BIOMES.getValuesCollection()) {
            biome.getSpawnableList(EnumCreatureType.MONSTER).forEach(spawn -> System.out.println("spawn  " + spawn.entityClass.getSimpleName() + " in " + biome.getRegistryName()));
        }

        // Each biome gets a new WorldServer, so blocks carved or placed for one biome never show
        // in another biome's counts.
        for (String biomeName : new String[]{"minecraft:desert", "minecraft:ice_flats", "minecraft:jungle", "minecraft:plains"}) {
            Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(biomeName));
            WorldServer world = new WorldServer();
            world.seed = 20261218L;
            // The lambda ignores the position, so any biome lookup, such as the one at a chunk's
            // centre, gets this biome.
            world.biomes = pos -> biome;
            // The same event's generator is reused for all 25 chunks of this biome; if no handler
            // replaces it, getNewGen returns the TunnelCaves given here.
            InitMapGenEvent event = new InitMapGenEvent(InitMapGenEvent.EventType.CAVE, new TunnelCaves());
            MinecraftForge.TERRAIN_GEN_BUS.post(event);
            // Chunks one ring beyond the area are carved too, so the area's generators see its neighbours, as in Minecraft.
            for (int chunkX = -2; chunkX <= 2; chunkX++) {
                for (int chunkZ = -2; chunkZ <= 2; chunkZ++) {
                    // Each chunk gets a new primer, filled up to world.func_181545_F() so the
                    // carver has solid blocks to clear.
                    ChunkPrimer primer = new ChunkPrimer();
                    for (int x = 0; x < 16; x++)
                        for (int z = 0; z < 16; z++)
                            for (int y = 0; y < world.func_181545_F(); y++) primer.func_177855_a(x, y, z, Blocks.field_150348_b.func_176223_P());
                    event.getNewGen().func_186125_a(world, chunkX, chunkZ, primer);
                    for (int x = 0; x < 16; x++)
                        for (int z = 0; z < 16; z++)
                            for (int y = 0; y < 256; y++) world.func_180501_a(new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z), primer.func_177856_a(x, y, z), 2);
                }
            }
            // Chunks -1 to 1 cover world x and z from -16 to 31, the same 48-block square tallied
            // below.
            for (int chunkX = -1; chunkX <= 1; chunkX++) {
                for (int chunkZ = -1; chunkZ <= 1; chunkZ++) GameRegistry.generateWorld(chunkX, chunkZ, world);
            }
            // A TreeMap keeps the printed names sorted, so the output of two runs can be compared
            // line by line.
            Map<String, Integer> counts = new TreeMap<>();
            for (int x = -16; x < 32; x++)
                for (int z = -16; z < 32; z++)
                    for (int y = 0; y < world.func_181545_F(); y++) counts.merge(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().getRegistryName().toString(), 1, Integer::sum);
            System.out.println(biomeName + ": " + counts);
        }
    }

    /**
     * Plays the vanilla cave carver that the mod's generator wraps: one tunnel through every chunk.
     */
    private static class TunnelCaves extends MapGenBase {
        /**
         * Clears a tunnel 4 wide and 4 high, at z 6 to 9 and y 30 to 33, across all 16 x of each
         * chunk, using Blocks.field_150350_a. Because it spans the full x range at the same local
         * z in every chunk, neighbouring chunks join into straight runs along x. Each chunk loses
         * 16 x 4 x 4 = 256 blocks.
         */
        @Override
        public void func_186125_a(World world, int chunkX, int chunkZ, ChunkPrimer primer) {
            for (int x = 0; x < 16; x++)
                for (int z = 6; z < 10; z++)
                    for (int y = 30; y < 34; y++) primer.func_177855_a(x, y, z, Blocks.field_150350_a.func_176223_P());
        }
    }
}
