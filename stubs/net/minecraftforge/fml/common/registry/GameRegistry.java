// Stand-in for Forge's GameRegistry.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class GameRegistry {
    public static final List<IWorldGenerator> worldGenerators = new ArrayList<>();

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ObjectHolder {
        String value();
    }

    /**
     * The weight is ignored and generators run in registration order, while Forge orders them by
     * weight.
     */
    public static void registerWorldGenerator(IWorldGenerator generator, int weight) { worldGenerators.add(generator); }

    /** Runs every registered generator on a chunk, each with a Random seeded from the world seed and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world) {
        for (IWorldGenerator generator : worldGenerators) {
            // Passes null for the chunk generator and provider, where Forge passes the world's
            // own.
            generator.generate(new Random(world.func_72905_C() ^ chunkX * 341873128712L ^ chunkZ * 132897987541L), chunkX, chunkZ, world, null, null);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <K extends IForgeRegistryEntry<K>> IForgeRegistry<K> findRegistry(Class<K> type) {
        return (IForgeRegistry) (type == Block.class ? ForgeRegistries.BLOCKS : type == Item.class ? ForgeRegistries.ITEMS
                : type == SoundEvent.class ? ForgeRegistries.SOUND_EVENTS : type == Biome.class ? ForgeRegistries.BIOMES : null);
    }
}
