// Stand-in for Minecraft's ItemBlock.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    public final Block block;

    public ItemBlock(Block block) { this.block = block; }

    @Override
    public String getTranslationKey() { return block.getTranslationKey(); }
}
