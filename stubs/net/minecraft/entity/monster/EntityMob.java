// Stand-in for Minecraft's EntityMob.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityMob extends EntityLiving {
    /**
     * Minecraft sets experience to 5; here it is unset.
     */
    public EntityMob(World world) { super(world); }
}
