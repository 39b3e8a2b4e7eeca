// Stand-in for Minecraft's LootTable: rolls a copy of each stack it was given.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class LootTable {
    private final List<ItemStack> stacks;

    public LootTable(ItemStack... stacks) { this.stacks = Arrays.asList(stacks); }

    public List<ItemStack> func_186462_a(Random rand, LootContext context) {
        List<ItemStack> loot = new ArrayList<>();
        for (ItemStack stack : stacks) loot.add(new ItemStack(stack.item, stack.count));
        return loot;
    }
}
