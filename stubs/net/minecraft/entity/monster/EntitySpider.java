// Stand-in for Minecraft's EntitySpider.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySpider extends EntityMob {
    public EntitySpider(World world) { super(world); }
}
