/*
 * Turns some underground spawns into variants: on each CheckSpawn event, a zombie in a desert-set
 * biome becomes a husk, a skeleton in a frozen-set biome a stray, and a spider in a jungle-set
 * biome a cave spider. replaceMobIfNeeded matches the spawning entity by registry ID, checks the
 * biome, the height, func_175678_i and that no spawner is involved, then denies the original spawn
 * and tries to place the variant at the same spot.
 */
package ua.galtetix.caves.events;

import java.util.Set;
import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityStray;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ua.galtetix.caves.config.Consts;

public class MobSpawnHandler
{
    @SubscribeEvent
    public void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
        // Each call tests a different ID, so a single spawning entity can match at most one of
        // these three calls.
        replaceMobIfNeeded(event, "minecraft:zombie", Consts.DESERT_BIOMES, EntityHusk::new);
        replaceMobIfNeeded(event, "minecraft:skeleton", Consts.FROZEN_BIOMES, EntityStray::new);
        replaceMobIfNeeded(event, "minecraft:spider", Consts.JUNGLE_BIOMES, EntityCaveSpider::new);
    }

    private void replaceMobIfNeeded(LivingSpawnEvent.CheckSpawn event, String targetMobId, Set<String> biomeSet, Function<World, ? extends EntityLiving> newMobSupplier) {
        Entity entity = event.getEntity();

        // IDs are compared as full strings, so entities with any other ID return here unchanged.
        if (!EntityList.func_191301_a(entity).toString().equals(targetMobId)) return;

        World world = event.getWorld();
        // The block position comes from the event's coordinates, and the same unrounded
        // coordinates place the new mob below.
        BlockPos pos = new BlockPos(event.getX(), event.getY(), event.getZ());
        Biome biome = world.func_180494_b(pos);

        String biomeName = biome.getRegistryName().toString();

        // Natural underground spawns in the biome set are denied and replaced by the variant mob
        if (biomeSet.contains(biomeName) && pos.func_177956_o() < 60 && !world.func_175678_i(pos) && event.getSpawner() == null) {
            // The original is denied before the replacement is attempted, so if the placement
            // checks at the end fail, nothing spawns at this spot.
            event.setResult(Event.Result.DENY);

            EntityLiving newMob = newMobSupplier.apply(world);
            // Yaw is random in [0, 360) and pitch is 0.
            newMob.func_70012_b(event.getX(), event.getY(), event.getZ(), world.field_73012_v.nextFloat() * 360F, 0F);
            // Runs before the placement checks, so it also runs for a mob that is never added.
            newMob.func_180482_a(world.func_175649_E(pos), null);

            // The variant is added only when func_72855_b is true for the box from func_174813_aQ
            // and func_184144_a returns an empty list for that box.
            if (world.func_72855_b(newMob.func_174813_aQ()) && world.func_184144_a(newMob, newMob.func_174813_aQ()).isEmpty()) {
                world.func_72838_d(newMob);
            }
        }
    }
}
