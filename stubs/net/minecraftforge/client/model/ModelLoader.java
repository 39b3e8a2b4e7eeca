// Stand-in for Forge's ModelLoader: keeps each item's model location.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> locations = new HashMap<>();

    /**
     * Ignores meta, which Forge uses along with the item as key.
     */
    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation location) { locations.put(item, location); }
}
