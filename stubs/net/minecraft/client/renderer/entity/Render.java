// Stand-in for Minecraft's Render.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    public final RenderManager renderManager;
    public float field_76989_e;

    protected Render(RenderManager renderManager) { this.renderManager = renderManager; }

    /**
     * Empty; Minecraft's version draws the name tag.
     */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    protected abstract ResourceLocation func_110775_a(T entity);
}
