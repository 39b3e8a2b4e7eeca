// Stand-in for Minecraft's InventoryPlayer: slots by index, 36 main, 4 armour, then the off hand at 40.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final ItemStack[] slots = new ItemStack[41];

    public int func_70302_i_() { return slots.length; }

    public ItemStack func_70301_a(int index) { return slots[index]; }

    public void func_70299_a(int index, ItemStack stack) { slots[index] = stack; }
}
