/*
 * Client-side renderer that draws Sandworm entities with the fixed-pose SandwormModel, a shadow
 * size of 0.5 and a single texture.
 */
package ua.galtetix.caves.entity.render;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ua.galtetix.caves.entity.Sandworm;
import ua.galtetix.caves.entity.model.SandwormModel;

@SideOnly(Side.CLIENT)
public class SandwormRender extends RenderLiving<Sandworm>
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("cavesrevamp", "textures/entity/sandworm.png");

    public SandwormRender(RenderManager manager)
    {
        super(manager, new SandwormModel(), 0.5F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    protected ResourceLocation func_110775_a(Sandworm entity) {
        // The entity argument is unused, so every sandworm shares this texture.
        return TEXTURE;
    }

}
