// Stand-in for Minecraft's RenderLivingBase: doRender calls preRenderCallback, the model's render and each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected final ModelBase mainModel;
    public final List<LayerRenderer<T>> layerRenderers = new ArrayList<>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.mainModel = model;
        this.field_76989_e = shadowSize;
    }

    public boolean func_177094_a(LayerRenderer<T> layer) { return layerRenderers.add(layer); }

    public ModelBase func_177087_b() { return mainModel; }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        func_77041_b(entity, partialTicks);
        // Motion and angle arguments are zero here and no transforms run, while Minecraft computes
        // them from the entity and partial ticks.
        mainModel.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
        for (LayerRenderer<T> layer : layerRenderers) layer.func_177141_a(entity, 0, 0, partialTicks, 0, 0, 0, 0.0625F);
    }

    protected void func_77041_b(T entity, float partialTickTime) {
    }
}
