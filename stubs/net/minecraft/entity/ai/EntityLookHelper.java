// Stand-in for Minecraft's EntityLookHelper.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;

public class EntityLookHelper {
    /**
     * Empty here; Minecraft turns the head toward the entity.
     */
    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
    }
}
