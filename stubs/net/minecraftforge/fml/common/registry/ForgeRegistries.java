// Stand-in for Forge's ForgeRegistries, holding the vanilla entries the mod names.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();
    public static final IForgeRegistry<Biome> BIOMES = new IForgeRegistry<>();

    static {
        try {
            Class.forName(Blocks.class.getName());
            Class.forName(Items.class.getName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Only these biomes exist here, each a bare Biome, so any other vanilla name looks up as
        // null, unlike Forge's registry of every vanilla biome.
        for (String name : new String[]{"plains", "desert", "desert_hills", "mutated_desert", "taiga_cold", "taiga_cold_hills",
                "cold_beach", "ice_flats", "ice_mountains", "frozen_river", "mutated_taiga_cold", "mutated_ice_flats", "jungle",
                "jungle_hills", "jungle_edge", "mutated_jungle", "mutated_jungle_edge"}) {
            BIOMES.register(new Biome().setRegistryName(new ResourceLocation(name)));
        }
    }
}
