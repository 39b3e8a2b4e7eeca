/*
 * Client-side renderer for JungleSlime using the vanilla slime model built with 16, a fixed
 * texture and an added LayerJungleSlimeGel layer. Before each draw it sets field_76989_e from the
 * slime's size, and func_77041_b scales the model by size and by an interpolated squish value, so
 * the body stretches tall or flattens.
 */
package ua.galtetix.caves.entity.render;

import net.minecraft.client.model.ModelSlime;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ua.galtetix.caves.entity.JungleSlime;

@SideOnly(Side.CLIENT)
public class JungleSlimeRender extends RenderLiving<JungleSlime>
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("cavesrevamp", "textures/entity/jungle_slime.png");

    public JungleSlimeRender(RenderManager renderManagerIn)
    {
        super(renderManagerIn, new ModelSlime(16), 0.25F);
        this.func_177094_a(new LayerJungleSlimeGel(this));
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    protected ResourceLocation func_110775_a(JungleSlime entity)
    {
        return TEXTURE;
    }

    @Override
    public void func_76986_a(JungleSlime entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // Recomputed on every draw as 0.25 times the size, so size 1 gives 0.25, 2 gives 0.5 and 4
        // gives 1.0; it is set before super so that the draw sees the new value.
        this.field_76989_e = 0.25F * entity.func_70809_q();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected void func_77041_b(JungleSlime entitylivingbaseIn, float partialTickTime)
    {
        float baseScale = 0.999F;
        // This uniform 0.999 scale multiplies with the size-and-squish scale applied below.
        GlStateManager.func_179152_a(baseScale, baseScale, baseScale);
        float size = entitylivingbaseIn.func_70809_q();
        // Blends field_70812_c toward field_70811_b by partialTickTime, then damps the result by
        // size: for size 2 and a blended value of 0.4 the divisor is 2, giving a squish of 0.2.
        float squish = (entitylivingbaseIn.field_70812_c + (entitylivingbaseIn.field_70811_b - entitylivingbaseIn.field_70812_c) * partialTickTime) / (size * 0.5F + 1.0F);
        float scaleFactor = 1.0F / (squish + 1.0F);
        // Continuing that example, scaleFactor is 1/1.2, about 0.833, so x and z scale to about
        // 1.67 and y to 2.4; at squish 0 all three axes equal size, and a negative squish widens
        // and flattens instead.
        GlStateManager.func_179152_a(scaleFactor * size, 1.0F / scaleFactor * size, scaleFactor * size);
    }
}
