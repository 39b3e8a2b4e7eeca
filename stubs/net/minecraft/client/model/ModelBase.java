// Stand-in for Minecraft's ModelBase.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase {
    public int field_78090_t = 64, field_78089_u = 32;
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    /**
     * Copies nothing, unlike Minecraft's, which copies swing and riding state.
     */
    public void func_178686_a(ModelBase model) {
    }
}
