/*
 * Resolves biome names against the Forge biome registry.
 */
package ua.galtetix.caves.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Misc {

    /**
     * Keeps input order and skips names with no registered biome, so the result may be shorter
     * than the input. For example, ["desert", "foo:bar"] yields only minecraft:desert when foo:bar
     * is absent, because names without a colon fall into the minecraft domain.
     */
    public static Biome[] getBiomesFromNames(String[] biomeNames) {
        List<Biome> biomes = new ArrayList<>();

        for (String biomeName : biomeNames) {
            ResourceLocation biomeRL = new ResourceLocation(biomeName);
            Biome biome = ForgeRegistries.BIOMES.getValue(biomeRL);
            if (biome != null) {
                biomes.add(biome);
            } else {
                // Unknown names are printed, not thrown.
                System.out.println("Not found biome: " + biomeName);
            }
        }

        return biomes.toArray(new Biome[0]);
    }

}
