/*
 * Posts drop and spawn events to the Forge bus and counts the outcome. For drops, one list is
 * shared across 2000 events, so the count estimates the chance of a broken scanner for a mob type,
 * height and looting level. For spawns, a natural CheckSpawn under a stone roof is denied in a
 * matching biome, and the biome's variant is added at the same height. A spawn in another biome,
 * at the wrong height, without a roof or from a spawner is left alone. Each spawn case builds a
 * fresh biome world.
 */
package ua.galtetix.caves.events;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityStray;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;
import ua.galtetix.caves.TestMod;
import ua.galtetix.caves.entity.Mummy;
import ua.galtetix.caves.items.ModItems;

class HandlersTest {
    @BeforeAll
    static void load() { TestMod.load(Side.SERVER); }

    @Test
    void husksBelowY61SometimesDropABrokenScanner() {
        World world = TestMod.world("minecraft:desert");
        // A Mummy also counts for drops: it is tested at y 40 with looting 3.
        int plain = drops(new EntityHusk(world), 60, 0), looting = drops(new Mummy(world), 40, 3);
        // 2000 events at 10% expect about 200 drops, so 120 to 280 allows for chance.
        assertTrue(plain > 120 && plain < 280, "10% of 2000: " + plain);
        // At 25%, about 500 of 2000 are expected.
        assertTrue(looting > 400 && looting < 600, "25% of 2000: " + looting);
        // y 61 is the first height with no drops, even with looting.
        assertEquals(0, drops(new EntityHusk(world), 61, 3));
        assertEquals(0, drops(new EntityZombie(world), 40, 3));
    }

    private static int drops(EntityLivingBase mob, double y, int looting) {
        mob.func_70012_b(0, y, 0, 0, 0);
        ArrayList<EntityItem> drops = new ArrayList<>();
        // All events share the one list, so drops pile up across the loop. Each event is built
        // with a null damage source and the recently-hit flag true.
        for (int i = 0; i < 2000; i++) MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(mob, null, drops, looting, true));
        // Nothing but broken scanners may ever be added.
        assertTrue(drops.stream().allMatch(drop -> drop.stack.item == ModItems.BROKEN_SCANNER));
        return drops.size();
    }

    @Test
    void naturalCaveSpawnsAreReplacedInTheirBiomes() {
        assertReplaced("minecraft:desert", EntityZombie::new, EntityHusk.class);
        assertReplaced("minecraft:ice_flats", EntitySkeleton::new, EntityStray.class);
        assertReplaced("minecraft:jungle", EntitySpider::new, EntityCaveSpider.class);

        assertLeft(spawn("minecraft:plains", EntityZombie::new, 40, true, null));
        // Zombies are replaced only in the desert, so one in ice_flats stays.
        assertLeft(spawn("minecraft:ice_flats", EntityZombie::new, 40, true, null));
        assertLeft(spawn("minecraft:desert", EntityZombie::new, 60, true, null));
        assertLeft(spawn("minecraft:desert", EntityZombie::new, 40, false, null));
        // A spawn driven by a spawner logic is never replaced.
        assertLeft(spawn("minecraft:desert", EntityZombie::new, 40, true, new MobSpawnerBaseLogic() { }));

        // A replacement that does not fit is not added, but the spawn stays denied.
        LivingSpawnEvent.CheckSpawn blocked = new LivingSpawnEvent.CheckSpawn(new EntityZombie(null), TestMod.world("minecraft:desert"), 0.5F, 40, 0.5F, null);
        // The roof makes this a cave spawn. The stone at y 41 sits right above the spawn height of
        // 40 and leaves no room for the replacement.
        blocked.getWorld().func_180501_a(new BlockPos(0, 80, 0), Blocks.field_150348_b.func_176223_P(), 2);
        blocked.getWorld().func_180501_a(new BlockPos(0, 41, 0), Blocks.field_150348_b.func_176223_P(), 2);
        MinecraftForge.EVENT_BUS.post(blocked);
        assertEquals(Event.Result.DENY, blocked.getResult());
        assertTrue(blocked.getWorld().entities.isEmpty());
    }

    private static void assertReplaced(String biome, java.util.function.Function<World, EntityLiving> mob, Class<?> replacement) {
        LivingSpawnEvent.CheckSpawn event = spawn(biome, mob, 40, true, null);
        assertEquals(Event.Result.DENY, event.getResult());
        Entity spawned = event.getWorld().entities.get(0);
        // The exact class is required, so a subclass would fail.
        assertSame(replacement, spawned.getClass());
        // The replacement must keep the spawn height of 40.
        assertEquals(40, spawned.field_70163_u, 1e-9);
    }

    private static void assertLeft(LivingSpawnEvent.CheckSpawn event) {
        assertEquals(Event.Result.DEFAULT, event.getResult());
        assertTrue(event.getWorld().entities.isEmpty());
    }

    private static LivingSpawnEvent.CheckSpawn spawn(String biome, java.util.function.Function<World, EntityLiving> mob, int y, boolean roofed, MobSpawnerBaseLogic spawner) {
        World world = TestMod.world(biome);
        // Roof stone at (0, 80, 0) is over the column where the event places the mob, at x 0.5 and
        // z 0.5.
        if (roofed) world.func_180501_a(new BlockPos(0, 80, 0), Blocks.field_150348_b.func_176223_P(), 2);
        LivingSpawnEvent.CheckSpawn event = new LivingSpawnEvent.CheckSpawn(mob.apply(world), world, 0.5F, y, 0.5F, spawner);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
