/*
 * On the client, when Forge fires its model registry event, binds the sandworm entity to its
 * renderer and points damage value 0 of six block items and two plain items at the "inventory"
 * variant named by each registry name.
 */
package ua.galtetix.caves.events;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ua.galtetix.caves.blocks.ModBlocks;
import ua.galtetix.caves.entity.Sandworm;
import ua.galtetix.caves.entity.render.SandwormRender;
import ua.galtetix.caves.items.ModItems;

/**
 * Handlers subscribe only on the client side.
 */
@Mod.EventBusSubscriber(modid = "cavesrevamp", value = Side.CLIENT)
public class RegisterModels {

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event)
    {
        // Renderer factory: each call builds a SandwormRender from the render manager.
        RenderingRegistry.registerEntityRenderingHandler(Sandworm.class, SandwormRender::new);

        for(Block b: new Block[]{ModBlocks.SANDY_STONE, ModBlocks.FROZEN_STONE, ModBlocks.DEAD_ROOTS, ModBlocks.QUICKSAND,
                ModBlocks.TREASURE_POT, ModBlocks.ICEBLOOM})
        {
            // Gets the item form of block b.
            Item item = Item.func_150898_a(b);
            // Only damage value 0 gets a model here.
            ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
        }

        for(Item i: new Item[]{ModItems.BROKEN_SCANNER , ModItems.TREASURE_SCANNER})
            ModelLoader.setCustomModelResourceLocation(i, 0, new ModelResourceLocation(i.getRegistryName(), "inventory"));
    }

}
