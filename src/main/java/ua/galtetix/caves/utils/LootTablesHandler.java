/*
 * Turns the treasure pot loot table names from Consts into resource locations once, then returns
 * one at random.
 */
package ua.galtetix.caves.utils;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.util.ResourceLocation;

import ua.galtetix.caves.config.Consts;

public class LootTablesHandler {

    /**
     * Built when the class loads; each string is parsed as a resource location.
     */
    private static final List<ResourceLocation> LOOT_TABLES = Consts.TREASURE_POT_LOOT_TABLES.stream().
            map(ResourceLocation::new).collect(Collectors.toList());
    private static final Random RANDOM = new Random();

    public static ResourceLocation getRandomVanillaLootTable() {
        // Uniform pick; an empty Consts list makes nextInt(0) throw.
        return LOOT_TABLES.get(RANDOM.nextInt(LOOT_TABLES.size()));
    }

}
