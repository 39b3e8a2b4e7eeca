/*
 * Loads the mod on the server side and checks everything startup registers. This covers blocks
 * with their item forms, both scanner items, the four entities in order with eggs on the three
 * mobs, five pot sounds, three world generators in order, and two ore dictionary stones. It also
 * checks monster spawns in the configured biomes and the replacement of the cave map generator.
 */
package ua.galtetix.caves.registry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.MapGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;
import ua.galtetix.caves.TestMod;
import ua.galtetix.caves.blocks.Icebloom;
import ua.galtetix.caves.blocks.Lumenbud;
import ua.galtetix.caves.blocks.ModBlocks;
import ua.galtetix.caves.config.ModConfig;
import ua.galtetix.caves.entity.JungleSlime;
import ua.galtetix.caves.entity.Mummy;
import ua.galtetix.caves.entity.Sandworm;
import ua.galtetix.caves.entity.projectile.SandProjectile;
import ua.galtetix.caves.items.ModItems;
import ua.galtetix.caves.worldgen.CaveGeneratorManager;
import ua.galtetix.caves.worldgen.desert.DesertPrettify;
import ua.galtetix.caves.worldgen.frozen.FrozenPrettify;
import ua.galtetix.caves.worldgen.jungle.JunglePrettify;

class LoadTest {
    @Test
    void startRegistersEverything() {
        TestMod.load(Side.SERVER);

        Block[] blocks = {ModBlocks.SANDY_STONE, ModBlocks.FROZEN_STONE, ModBlocks.DEAD_ROOTS, ModBlocks.WILD_ROOTS,
                ModBlocks.QUICKSAND, ModBlocks.TREASURE_POT, ModBlocks.ICEBLOOM, ModBlocks.LUMENBUD};
        for (Block block : blocks) {
            // Each block must be in the mod namespace, be the registry's own instance, and have an
            // ItemBlock that points back to it.
            assertEquals("cavesrevamp", block.getRegistryName().namespace);
            assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
            // The cast fails if any listed block lacks an ItemBlock form.
            assertSame(block, ((ItemBlock) Item.func_150898_a(block)).block);
        }
        // Without HammerCore the plain flowers are used.
        assertSame(Icebloom.class, ModBlocks.ICEBLOOM.getClass());
        assertSame(Lumenbud.class, ModBlocks.LUMENBUD.getClass());
        assertSame(ModItems.TREASURE_SCANNER, ForgeRegistries.ITEMS.getValue(new ResourceLocation("cavesrevamp:treasure_scanner")));
        assertSame(ModItems.BROKEN_SCANNER, ForgeRegistries.ITEMS.getValue(new ResourceLocation("cavesrevamp:broken_scanner")));

        // The key order must match, so the registrations map has to keep insertion order.
        assertEquals(Arrays.asList(Sandworm.class, Mummy.class, JungleSlime.class, SandProjectile.class),
                Arrays.asList(EntityRegistry.registrations.keySet().toArray()));
        // Only the three mobs get spawn eggs. The projectile gets none.
        assertEquals(Arrays.asList(true, true, true, false), EntityRegistry.registrations.values().stream()
                .map(entity -> entity.egg != null).collect(Collectors.toList()));

        // Sounds pot_break_1 through pot_break_5 must all exist.
        for (int i = 1; i <= 5; i++) assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cavesrevamp", "pot_break_" + i)));

        // Exactly three generators, in desert, frozen, jungle order.
        assertEquals(Arrays.asList(DesertPrettify.class, FrozenPrettify.class, JunglePrettify.class),
                GameRegistry.worldGenerators.stream().map(Object::getClass).collect(Collectors.toList()));

        // Assumes each "stone" entry is an ItemBlock. Exactly the two mod stones must be
        // registered there, in order.
        List<Block> stones = OreDictionary.getOres("stone").stream().map(stack -> ((ItemBlock) stack.item).block).collect(Collectors.toList());
        assertEquals(Arrays.asList(ModBlocks.SANDY_STONE, ModBlocks.FROZEN_STONE), stones);

        assertSpawns(Mummy.class, ModConfig.Gen.DesertCave.supportedBiomes);
        assertSpawns(JungleSlime.class, ModConfig.Gen.JungleCave.supportedBiomes);
        // Plains gets no monster spawns here, so the mod adds nothing outside its biomes.
        assertTrue(biome("minecraft:plains").getSpawnableList(EnumCreatureType.MONSTER).isEmpty());

        InitMapGenEvent event = new InitMapGenEvent(InitMapGenEvent.EventType.CAVE, new MapGenBase());
        MinecraftForge.TERRAIN_GEN_BUS.post(event);
        // A cave map-gen event gets its generator swapped for a CaveGeneratorManager.
        assertTrue(event.getNewGen() instanceof CaveGeneratorManager);
    }

    /**
     * Only the first monster entry is checked. It must be the mob, with weight 100.
     */
    private static void assertSpawns(Class<?> mob, String[] biomes) {
        for (String name : biomes) {
            Biome.SpawnListEntry spawn = biome(name).getSpawnableList(EnumCreatureType.MONSTER).get(0);
            assertSame(mob, spawn.entityClass);
            assertEquals(100, spawn.itemWeight);
        }
    }

    private static Biome biome(String name) { return ForgeRegistries.BIOMES.getValue(new ResourceLocation(name)); }
}
