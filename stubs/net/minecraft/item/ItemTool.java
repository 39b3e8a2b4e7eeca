// Stand-in for Minecraft's ItemTool.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;

public class ItemTool extends Item {
    /**
     * Stores only durability, unlike Minecraft.
     */
    protected ItemTool(float attackDamage, float attackSpeed, ToolMaterial material, Set<Block> effectiveBlocks) {
        func_77656_e(material.maxUses);
    }
}
