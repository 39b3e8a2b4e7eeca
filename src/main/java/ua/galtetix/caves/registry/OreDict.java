/*
 * Adds both custom stones to the Forge ore dictionary under the shared name "stone".
 */
package ua.galtetix.caves.registry;

import net.minecraftforge.oredict.OreDictionary;

import ua.galtetix.caves.blocks.ModBlocks;

public class OreDict
{
	
	/**
	 * Uses ModBlocks fields, so blocks must exist before this runs.
	 */
	public static void register(){
		OreDictionary.registerOre("stone", ModBlocks.SANDY_STONE);
		OreDictionary.registerOre("stone", ModBlocks.FROZEN_STONE);
	}
	
}
