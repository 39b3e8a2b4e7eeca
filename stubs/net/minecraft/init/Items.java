// Stand-in for Minecraft's Items.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    /**
     * Vanilla fetches it from the registry.
     */
    public static final Item field_151123_aH = new Item().func_77655_b("slimeball");

    static {
        ForgeRegistries.ITEMS.register(field_151123_aH.setRegistryName(new ResourceLocation("slime_ball")));
    }
}
