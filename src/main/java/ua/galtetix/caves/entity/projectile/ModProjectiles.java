/*
 * Registers the mod's projectile entities and, on the client, their renderers.
 * setRegisterProjectile hands each entity to Forge's EntityRegistry under the cavesrevamp
 * namespace with the next value of a shared ID counter. registerRenders maps SandProjectile to a
 * snowball-style renderer through the generic setRenderProjectile helper.
 */
package ua.galtetix.caves.entity.projectile;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ua.galtetix.caves.CavesRevamp;

public class ModProjectiles
{
    /**
     * Starts at 100; each setRegisterProjectile call takes the current value and then increments
     * it, so the first registration gets 100, the second 101, and every ID depends on call order.
     */
    private static int entityID = 100;

    @SideOnly(Side.CLIENT)
    public static void registerRenders()
    {
        // The projectile is drawn as a thrown sand item.
        setRenderProjectile(SandProjectile.class, manager -> new RenderSnowball<>(manager, Item.func_150898_a(Blocks.field_150354_m), Minecraft.func_71410_x().func_175599_af()));
    }

    public static void setRegisterProjectile(String name, Class<? extends Entity> entityClass, int range, int freq, boolean sendVelocity)
    {
        // name serves as both the registry path and the entity name; range, freq and sendVelocity
        // reach Forge unchanged.
        EntityRegistry.registerModEntity(new ResourceLocation("cavesrevamp", name), entityClass, name, entityID++, CavesRevamp.instance, range, freq, sendVelocity);
    }

    @SideOnly(Side.CLIENT)
    public static <T extends Entity> void setRenderProjectile(Class<T> entityClass, Function<RenderManager, Render<? super T>> factory)
    {
        // factory::apply adapts the plain Function to the factory interface RenderingRegistry
        // takes, passing the RenderManager through.
        RenderingRegistry.registerEntityRenderingHandler(entityClass, factory::apply);
    }
}
