// Stand-in for Forge's LivingSpawnEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Extends Event directly, whereas Forge's class extends LivingEvent, so getEntityLiving is not
 * available here.
 */
public class LivingSpawnEvent extends Event {
    private final EntityLiving entity;
    private final World world;
    private final float x, y, z;

    public LivingSpawnEvent(EntityLiving entity, World world, float x, float y, float z) {
        this.entity = entity;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Entity getEntity() { return entity; }

    public World getWorld() { return world; }

    public float getX() { return x; }

    public float getY() { return y; }

    public float getZ() { return z; }

    public static class CheckSpawn extends LivingSpawnEvent {
        private final MobSpawnerBaseLogic spawner;

        public CheckSpawn(EntityLiving entity, World world, float x, float y, float z, MobSpawnerBaseLogic spawner) {
            super(entity, world, x, y, z);
            this.spawner = spawner;
        }

        public MobSpawnerBaseLogic getSpawner() { return spawner; }
    }
}
