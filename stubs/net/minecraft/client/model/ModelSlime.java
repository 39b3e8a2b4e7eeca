// Stand-in for Minecraft's ModelSlime: a body cube, and for the outer layer (0) only that.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelSlime extends ModelBase {
    public final ModelRenderer body = new ModelRenderer(this, 0, 0);

    public ModelSlime(int size) {
        if (size > 0) body.func_78790_a(-3.0F, 17.0F, -3.0F, 6, 6, 6, 0.0F);
        else body.func_78790_a(-4.0F, 16.0F, -4.0F, 8, 8, 8, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        body.func_78785_a(scale);
    }
}
