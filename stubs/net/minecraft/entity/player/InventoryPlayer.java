// Stand-in for Minecraft's InventoryPlayer: slots by index.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final ItemStack[] slots = new ItemStack[36];

    public void func_70299_a(int index, ItemStack stack) { slots[index] = stack; }
}
