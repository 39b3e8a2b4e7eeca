// Stand-in for Minecraft's ItemStack: item, count and damage; damageItem breaks the stack only past the max damage.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;

public class ItemStack {
    public final Item item;
    public int count, damage;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public ItemStack(Block block) { this(Item.func_150898_a(block)); }

    public int func_77952_i() { return damage; }

    public int func_77958_k() { return item.maxDamage; }

    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (item.maxDamage > 0 && (damage += amount) > item.maxDamage) {
            count--;
            damage = 0;
        }
    }
}
