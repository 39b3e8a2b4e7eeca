// Stand-in for Forge's EntityRegistry: keeps each mod entity's id, name and egg, and adds spawns to biome lists.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class EntityRegistry {
    public static final Map<Class<? extends Entity>, EntityRegistration> registrations = new LinkedHashMap<>();

    public static class EntityRegistration {
        public final ResourceLocation registryName;
        public final String name;
        public final int id;
        public final int[] egg;

        EntityRegistration(ResourceLocation registryName, String name, int id, int[] egg) {
            this.registryName = registryName;
            this.name = name;
            this.id = id;
            this.egg = egg;
        }
    }

    /**
     * Both overloads ignore the mod, tracking range, update frequency and velocity flag, while
     * Forge uses them to track the entity.
     */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String name, int id, Object mod,
                                         int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        register(registryName, entityClass, name, id, null);
    }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String name, int id, Object mod,
                                         int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        register(registryName, entityClass, name, id, new int[]{eggPrimary, eggSecondary});
    }

    private static void register(ResourceLocation registryName, Class<? extends Entity> entityClass, String name, int id, int[] egg) {
        if (EntityList.ids.containsValue(registryName)) throw new IllegalArgumentException("Duplicate entity " + registryName);
        EntityList.ids.put(entityClass, registryName);
        registrations.put(entityClass, new EntityRegistration(registryName, name, id, egg));
    }

    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weight, int min, int max, EnumCreatureType type, Biome... biomes) {
        for (Biome biome : biomes) {
            // A second call for the same class adds another entry, whereas Forge updates the
            // existing entry's weight and group sizes.
            biome.getSpawnableList(type).add(new Biome.SpawnListEntry(entityClass, weight, min, max));
        }
    }
}
