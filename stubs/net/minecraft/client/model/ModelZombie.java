// Stand-in for Minecraft's ModelZombie: only the right arm the mod attaches to.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelZombie extends ModelBase {
    public final ModelRenderer field_178723_h = new ModelRenderer(this, 40, 16);

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        field_178723_h.func_78785_a(scale);
    }
}
