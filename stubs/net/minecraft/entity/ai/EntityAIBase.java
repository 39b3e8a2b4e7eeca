// Stand-in for Minecraft's EntityAIBase.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    public abstract boolean func_75250_a();

    public boolean func_75253_b() { return func_75250_a(); }

    public void func_75246_d() {
    }

    /**
     * Ignored; Minecraft stores the bits.
     */
    public void func_75248_a(int mutexBits) {
    }
}
