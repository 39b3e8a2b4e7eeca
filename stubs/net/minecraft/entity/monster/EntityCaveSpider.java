// Stand-in for Minecraft's EntityCaveSpider.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCaveSpider extends EntitySpider {
    /**
     * Size stays at the default, unlike Minecraft's.
     */
    public EntityCaveSpider(World world) { super(world); }
}
