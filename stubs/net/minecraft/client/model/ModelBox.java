// Stand-in for Minecraft's ModelBox.
package net.minecraft.client.model;

public class ModelBox {
    public final float x, y, z;
    public final int dx, dy, dz;

    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }
}
