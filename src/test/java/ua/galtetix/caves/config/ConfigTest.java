/*
 * Sets the desert-cave biome list and the treasure pot tables before loading on the server side,
 * then checks that Mummy spawn entries and pot loot follow them. The load runs only if no earlier
 * class has loaded the mod, so these settings take effect only when this class runs first.
 */
package ua.galtetix.caves.config;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import ua.galtetix.caves.TestMod;
import ua.galtetix.caves.blocks.ModBlocks;
import ua.galtetix.caves.entity.Mummy;

class ConfigTest {
    @Test
    void biomeListsAndLootTablesComeFromTheConfig() {
        // minecraft:no_such_biome has no registry entry; the count of one below shows that it adds
        // nothing and does not stop plains from being used.
        ModConfig.Gen.DesertCave.supportedBiomes = new String[]{"minecraft:plains", "minecraft:no_such_biome"};
        ModConfig.Misc.treasurePotTables = new String[]{"cavesrevamp:chests/test"};
        TestMod.load(Side.SERVER);

        // Plains gains Mummy as its first monster entry, while desert, now left off the list, has
        // no monster entries at all.
        assertSame(Mummy.class, biome("minecraft:plains").getSpawnableList(EnumCreatureType.MONSTER).get(0).entityClass);
        assertTrue(biome("minecraft:desert").getSpawnableList(EnumCreatureType.MONSTER).isEmpty());
        assertEquals(1, ForgeRegistries.BIOMES.getValuesCollection().stream()
                .filter(biome -> !biome.getSpawnableList(EnumCreatureType.MONSTER).isEmpty() && biome.getSpawnableList(EnumCreatureType.MONSTER).get(0).entityClass == Mummy.class).count());

        WorldServer world = TestMod.world("minecraft:plains");
        // A table of three items lets the stack count show that the configured table name is the
        // one rolled.
        world.func_184146_ak().tables.put(new ResourceLocation("cavesrevamp:chests/test"), new LootTable(new ItemStack(Items.field_151123_aH, 3)));
        BlockPos pos = new BlockPos(1, 30, 1);
        world.func_180501_a(pos, ModBlocks.TREASURE_POT.func_176223_P(), 2);
        world.func_175698_g(pos);
        assertEquals(3, ((EntityItem) world.entities.get(0)).stack.count);
    }

    private static Biome biome(String name) { return ForgeRegistries.BIOMES.getValue(new ResourceLocation(name)); }
}
