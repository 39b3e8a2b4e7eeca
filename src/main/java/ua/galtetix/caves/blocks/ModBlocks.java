package ua.galtetix.caves.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import ua.galtetix.caves.blocks.coloredlux.IcebloomCL;
import ua.galtetix.caves.blocks.coloredlux.LumenbudCL;
import ua.galtetix.caves.config.ModConfig;

public class ModBlocks
{
	public static Block SANDY_STONE;
	public static Block FROZEN_STONE;
	public static Block DEAD_ROOTS;
	public static Block WILD_ROOTS;
	public static Block QUICKSAND;
	public static Block TREASURE_POT;
	public static Block ICEBLOOM;
	public static Block LUMENBUD;

	/**
	 * The coloredlux variants are used only when the option is on and hammercore, which their
	 * Optional annotations name, is loaded.
	 */
	public static void registerBlocks(){
		boolean coloredLux = ModConfig.Misc.coloredLux && Loader.isModLoaded("hammercore");
		SANDY_STONE = setRegister(new SandyStone());
		FROZEN_STONE = setRegister(new FrozenStone());
		DEAD_ROOTS = setRegister(new DeadRoots());
		WILD_ROOTS = setRegister(new WildRoots());
		QUICKSAND = setRegister(new Quicksand());
		TREASURE_POT = setRegister(new TreasurePot());
		ICEBLOOM = setRegister(coloredLux ? new IcebloomCL() : new Icebloom());
		LUMENBUD = setRegister(coloredLux ? new LumenbudCL() : new Lumenbud());
	}

	/**
	 * Registers the block and an ItemBlock under the block's registry name.
	 */
	public static Block setRegister(Block block){
		ForgeRegistries.BLOCKS.register(block);
		ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		return block;
	}
}
