package ua.galtetix.caves;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** Loads the mod once per test JVM through the stand-in loader, as Forge would, and makes worlds in a biome. */
public final class TestMod {
    private static boolean loaded;

    public static synchronized void load(Side side) {
        if (loaded) return;
        loaded = true;
        try {
            Loader.load(CavesRevamp.class, side);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static WorldServer world(String biome) {
        WorldServer world = new WorldServer();
        world.seed = 1234L;
        world.biomes = pos -> ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome));
        return world;
    }
}
