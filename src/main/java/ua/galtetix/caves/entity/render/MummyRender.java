/*
 * Client-side renderer that draws Mummy entities with MummyModel, a shadow size of 0.5 and one
 * fixed texture from the cavesrevamp domain.
 */
package ua.galtetix.caves.entity.render;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ua.galtetix.caves.entity.Mummy;
import ua.galtetix.caves.entity.model.MummyModel;

@SideOnly(Side.CLIENT)
public class MummyRender extends RenderLiving<Mummy>
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("cavesrevamp", "textures/entity/mummy.png");

    public MummyRender(RenderManager manager)
    {
        super(manager, new MummyModel(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Mummy entity) {
        // The entity is not read, so every mummy gets this same texture.
        return TEXTURE;
    }
}
