// Stand-in for Minecraft's Item.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public enum ToolMaterial {
        GOLD(32);

        public final int maxUses;

        ToolMaterial(int maxUses) { this.maxUses = maxUses; }
    }

    public String unlocalizedName;
    public int maxDamage;

    /** The ItemBlock registered for the block, or null. */
    public static Item func_150898_a(Block block) {
        // Scans all items on each call and gives null when none match, where Minecraft returns the
        // air item.
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            if (item instanceof ItemBlock && ((ItemBlock) item).block == block) return item;
        }
        return null;
    }

    /**
     * Tab ignored; Minecraft stores it.
     */
    public Item func_77637_a(CreativeTabs tab) { return this; }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getTranslationKey() { return "item." + unlocalizedName; }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
    }
}
