/*
 * Draws a second, translucent ModelSlime(0) over a JungleSlime unless the slime is invisible. Each
 * frame it copies the attributes of the renderer's own model, read through
 * slimeRenderer.func_177087_b(), into the gel model, so the gel follows the body's pose. It then
 * renders the gel between GlStateManager calls that set up source-alpha blending.
 */
package ua.galtetix.caves.entity.render;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelSlime;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ua.galtetix.caves.entity.JungleSlime;

@SideOnly(Side.CLIENT)
public class LayerJungleSlimeGel implements LayerRenderer<JungleSlime>
{
    /**
     * Held only so that each frame can read the renderer's current main model.
     */
    private final JungleSlimeRender slimeRenderer;
    // ModelSlime(0) is the outer gel that wraps the body drawn by the renderer.
    private final ModelBase slimeModel = new ModelSlime(0);

    public LayerJungleSlimeGel(JungleSlimeRender slimeRendererIn)
    {
        this.slimeRenderer = slimeRendererIn;
    }

    @Override
    public void func_177141_a(JungleSlime entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // An invisible slime shows no gel.
        if (!entity.func_82150_aj())
        {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179108_z();
            GlStateManager.func_179147_l();
            // Blending by source alpha and one minus source alpha lays the gel's texture over what
            // is already drawn, so its transparent parts let the body show through.
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            this.slimeModel.func_178686_a(this.slimeRenderer.func_177087_b());
            this.slimeModel.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GlStateManager.func_179084_k();
            GlStateManager.func_179133_A();
        }
    }

    @Override
    public boolean func_177142_b()
    {
        return false;
    }
}
