/*
 * Client-only event subscriber that, when Forge fires ModelRegistryEvent, binds renderers to the
 * mod's entities and projectiles and points each listed block and item at its inventory model.
 * Each model location is built from the object's registry name with the "inventory" variant, so
 * items must already carry registry names when the event fires.
 */
package ua.galtetix.caves.registry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ua.galtetix.caves.blocks.ModBlocks;
import ua.galtetix.caves.entity.JungleSlime;
import ua.galtetix.caves.entity.Mummy;
import ua.galtetix.caves.entity.Sandworm;
import ua.galtetix.caves.entity.projectile.ModProjectiles;
import ua.galtetix.caves.entity.render.JungleSlimeRender;
import ua.galtetix.caves.entity.render.MummyRender;
import ua.galtetix.caves.entity.render.SandwormRender;
import ua.galtetix.caves.items.ModItems;

@Mod.EventBusSubscriber(modid = "cavesrevamp", value = Side.CLIENT)
public class RegisterModels {

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Projectile renderers are handled by ModProjectiles itself; the three mob renderers
        // follow.
        ModProjectiles.registerRenders();
        RenderingRegistry.registerEntityRenderingHandler(Sandworm.class, SandwormRender::new);
        RenderingRegistry.registerEntityRenderingHandler(Mummy.class, MummyRender::new);
        // The anonymous IRenderFactory does the same job as the constructor references above: it
        // builds a JungleSlimeRender from the RenderManager passed in.
        RenderingRegistry.registerEntityRenderingHandler(JungleSlime.class, new IRenderFactory<JungleSlime>() {
            @Override
            public Render<? super JungleSlime> createRenderFor(RenderManager manager) {
                return new JungleSlimeRender(manager);
            }
        });
        Item item;
        // Only these eight blocks get inventory models; a block added elsewhere needs adding here
        // too. Each block is mapped to its item first, since models attach to items.
        for (Block b : new Block[]{ModBlocks.SANDY_STONE, ModBlocks.FROZEN_STONE, ModBlocks.DEAD_ROOTS, ModBlocks.WILD_ROOTS,
                ModBlocks.QUICKSAND, ModBlocks.TREASURE_POT,
                ModBlocks.ICEBLOOM, ModBlocks.LUMENBUD}) {
            item = Item.func_150898_a(b);
            // Metadata 0 only, so any other item damage value gets no custom model; e.g. a block
            // named sandy_stone maps to model sandy_stone with variant inventory.
            ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
        }

        // Both scanner items use metadata 0, so the model does not change as the treasure scanner
        // takes damage.
        for (Item i : new Item[]{ModItems.BROKEN_SCANNER, ModItems.TREASURE_SCANNER}) {
            ModelLoader.setCustomModelResourceLocation(i, 0, new ModelResourceLocation(i.getRegistryName(), "inventory"));
        }
    }

}
