// Stand-in for Forge's OreDictionary: keeps the stacks under each name.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    private static final Map<String, List<ItemStack>> ORES = new HashMap<>();

    public static void registerOre(String name, Block block) { getOres(name).add(new ItemStack(block)); }

    /**
     * Returns the stored list itself, while Forge's is unmodifiable.
     */
    public static List<ItemStack> getOres(String name) { return ORES.computeIfAbsent(name, key -> new ArrayList<>()); }
}
