/*
 * Declares the mod's Forge configuration. Each public static field becomes a top-level category,
 * and the public fields of the nested objects become its entries. The defaults written here apply
 * until a config file replaces them. Generation holds one subcategory per cave type, each with an
 * enable switch, a prettify switch, a biome list and a floor-replace blacklist. Miscellaneous
 * holds the treasure-pot loot tables and the ColoredLux switch. Other code reads the values
 * straight from the static fields, for example Consts and ModEntities.registerSpawns.
 */
package ua.galtetix.caves.config;

import net.minecraftforge.common.config.Config;

import ua.galtetix.caves.cavesrevamp.Tags;

@Config(modid = Tags.MOD_ID)
public class ModConfig
{

	@Config.Name("Generation")
	@Config.Comment("Configure all caves generations")
	public static Generation Gen = new Generation();

	@Config.Name("Miscellaneous")
	@Config.Comment("Just all other features")
	public static Miscellaneous Misc = new Miscellaneous();

	public static class Generation
	{

		@Config.Name("Desert Caves")
		public final ConfigDesertCave DesertCave = new ConfigDesertCave();

		@Config.Name("Frozen Caves")
		public final ConfigFrozenCave FrozenCave = new ConfigFrozenCave();

		@Config.Name("Jungle Caves")
		public final ConfigJungleCave JungleCave = new ConfigJungleCave();

		public static class ConfigDesertCave
		{
			@Config.Name("Enabled")
			@Config.RequiresMcRestart
			@Config.Comment("Enable/Disable desert caves generation")
			public boolean enabled = true;

			@Config.Name("Prettify")
			@Config.RequiresMcRestart
			@Config.Comment("Replace vanilla stone with desert stone, replace floor, etc.\n"
					+ "If you want to completely disable desert cave generation, also disable this.")
			public boolean prettify = true;

			@Config.Name("Supported Biomes")
			@Config.Comment("List of supported biomes for desert caves generation")
			public String[] supportedBiomes = {
					"minecraft:desert",
					"minecraft:desert_hills",
					"minecraft:mutated_desert"
			};

			@Config.Name("Floor Replace Blacklist")
			@Config.Comment("List of blocks that will be skipped when generating the floor")
			public String[] floorReplaceBlacklist = {
					"cavesrevamp:quicksand",
					"minecraft:spawner",
					"minecraft:chest",
					"minecraft:sand"
			};
		}

		public static class ConfigFrozenCave
		{
			@Config.Name("Enabled")
			@Config.RequiresMcRestart
			@Config.Comment("Enable/Disable frozen caves generation")
			public boolean enabled = true;

			@Config.Name("Prettify")
			@Config.RequiresMcRestart
			@Config.Comment("Replace vanilla stone with frozen stone, replace floor, etc.\n"
					+ "If you want to completely disable frozen cave generation, also disable this.")
			public boolean prettify = true;

			@Config.Name("Supported Biomes")
			@Config.Comment("List of supported biomes for frozen caves generation")
			public String[] supportedBiomes = {
					"minecraft:taiga_cold",
					"minecraft:taiga_cold_hills",
					"minecraft:cold_beach",
					"minecraft:ice_flats",
					"minecraft:ice_mountains",
					"minecraft:frozen_river",
					"minecraft:mutated_taiga_cold",
					"minecraft:mutated_ice_flats"
			};

			@Config.Name("Floor Replace Blacklist")
			@Config.Comment("List of blocks that will be skipped when generating the floor")
			public String[] floorReplaceBlacklist = {
					"minecraft:snow",
					"minecraft:spawner",
					"minecraft:chest",
					"minecraft:packed_ice"
			};
		}

		public static class ConfigJungleCave
		{
			@Config.Name("Enabled")
			@Config.RequiresMcRestart
			@Config.Comment("Enable/Disable jungle caves generation")
			public boolean enabled = true;

			@Config.Name("Prettify")
			@Config.RequiresMcRestart
			@Config.Comment("Replace floor, add plants etc.\n"
					+ "If you want to completely disable jungle cave generation, also disable this.")
			public boolean prettify = true;

			@Config.Name("Supported Biomes")
			@Config.Comment("List of supported biomes for jungle caves generation")
			public String[] supportedBiomes = {
					"minecraft:jungle",
					"minecraft:jungle_hills",
					"minecraft:jungle_edge",
					"minecraft:mutated_jungle",
					"minecraft:mutated_jungle_edge"
			};

			@Config.Name("Floor Replace Blacklist")
			@Config.Comment("List of blocks that will be skipped when generating the floor")
			public String[] floorReplaceBlacklist = {
					"minecraft:spawner",
					"minecraft:chest"
			};
		}
	}

	public static class Miscellaneous
	{

		@Config.Name("Treasure Pot Loot Tables")
		@Config.Comment("List of loot tables that can roll after breaking a treasure pot")
		public String[] treasurePotTables = {
				"minecraft:chests/simple_dungeon",
				"minecraft:chests/village_blacksmith",
				"minecraft:chests/desert_pyramid",
				"minecraft:chests/jungle_temple",
				"minecraft:chests/stronghold_corridor",
				"minecraft:chests/abandoned_mineshaft"
		};

		@Config.Name("ColoredLux Support")
		@Config.RequiresMcRestart
		@Config.Comment("Enable/Disable colored lighting from ColoredLux mod\n"
						+ "This option doesnt matter if ColoredLux is not installed")
		public boolean coloredLux = true;
	}
}
