// Stand-in for Minecraft's EntityItem.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    public final ItemStack stack;

    /**
     * No random initial motion, unlike Minecraft.
     */
    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        this.stack = stack;
        func_70105_a(0.25F, 0.25F);
        func_70012_b(x, y, z, 0, 0);
    }
}
