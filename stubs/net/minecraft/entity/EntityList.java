// Stand-in for Minecraft's EntityList: the id of each entity class.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityStray;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;

public class EntityList {
    public static final Map<Class<? extends Entity>, ResourceLocation> ids = new HashMap<>();

    static {
        ids.put(EntityZombie.class, new ResourceLocation("zombie"));
        ids.put(EntitySkeleton.class, new ResourceLocation("skeleton"));
        ids.put(EntitySpider.class, new ResourceLocation("spider"));
        ids.put(EntityHusk.class, new ResourceLocation("husk"));
        ids.put(EntityStray.class, new ResourceLocation("stray"));
        ids.put(EntityCaveSpider.class, new ResourceLocation("cave_spider"));
    }

    /**
     * Only these six classes have an id, and any other class gives null, where Minecraft knows all
     * its entities.
     */
    public static ResourceLocation func_191301_a(Entity entity) { return ids.get(entity.getClass()); }
}
