/*
 * Groups the mod's setup into three static phases. preInit creates and registers blocks, items,
 * entities, sounds and event handlers. init uses those blocks for ore dictionary entries and adds
 * each cave prettify world generator its config enables. postInit sets entity spawns.
 */
package ua.galtetix.caves.registry;

import net.minecraftforge.fml.common.registry.GameRegistry;

import ua.galtetix.caves.blocks.ModBlocks;
import ua.galtetix.caves.config.ModConfig;
import ua.galtetix.caves.entity.ModEntities;
import ua.galtetix.caves.events.Events;
import ua.galtetix.caves.items.ModItems;
import ua.galtetix.caves.sounds.ModSounds;
import ua.galtetix.caves.worldgen.desert.DesertPrettify;
import ua.galtetix.caves.worldgen.frozen.FrozenPrettify;
import ua.galtetix.caves.worldgen.jungle.JunglePrettify;

public class Register
{

	public static void preInit(){
		// Blocks come first: ModItems loading builds TreasureScanner, which reads
		// ModBlocks.TREASURE_POT.
		ModBlocks.registerBlocks();
		ModItems.register();
		ModEntities.registerEntities();
		ModSounds.register();

		Events.register();
	}
	
	public static void init(){
		// Relies on ModBlocks having been filled by preInit.
		OreDict.register();
		if(ModConfig.Gen.DesertCave.prettify){
			// All three generators share weight 10, and each is added only when its config flag is
			// true.
			GameRegistry.registerWorldGenerator(new DesertPrettify(), 10);
		}
		if(ModConfig.Gen.FrozenCave.prettify){
			GameRegistry.registerWorldGenerator(new FrozenPrettify(), 10);
		}
		if(ModConfig.Gen.JungleCave.prettify){
			GameRegistry.registerWorldGenerator(new JunglePrettify(), 10);
		}
	}
	
	public static void postInit(){
		ModEntities.registerSpawns();
	}
	
}
