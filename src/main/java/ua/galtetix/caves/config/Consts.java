/*
 * Copies the configured biome lists and treasure-pot loot table names into hash sets, which give
 * quick membership checks and drop duplicate entries. The sets are filled once, when this class
 * initializes, from the ModConfig arrays as they stand then. Later edits to those arrays do not
 * reach these sets.
 */
package ua.galtetix.caves.config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Consts
{
	public static final Set<String> DESERT_BIOMES = new HashSet<>(Arrays.asList(ModConfig.Gen.DesertCave.supportedBiomes));
	public static final Set<String> FROZEN_BIOMES = new HashSet<>(Arrays.asList(ModConfig.Gen.FrozenCave.supportedBiomes));
	public static final Set<String> JUNGLE_BIOMES = new HashSet<>(Arrays.asList(ModConfig.Gen.JungleCave.supportedBiomes));

	public static final Set<String> TREASURE_POT_LOOT_TABLES = new HashSet<>(Arrays.asList(ModConfig.Misc.treasurePotTables));
}
