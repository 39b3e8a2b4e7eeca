// Stand-in for Minecraft's ModelRenderer: boxes, children, rotation point and angles; render walks the children and counts.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    /** How many parts have been rendered, for a caller to read. */
    public static int rendered;

    public final List<ModelBox> field_78804_l = new ArrayList<>();
    public final List<ModelRenderer> children = new ArrayList<>();
    public float field_78795_f, field_78796_g, field_78808_h;

    public ModelRenderer(ModelBase model) {
    }

    public ModelRenderer(ModelBase model, int texU, int texV) {
    }

    public void func_78793_a(float x, float y, float z) {
    }

    public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float delta) {
        field_78804_l.add(new ModelBox(this, 0, 0, x, y, z, dx, dy, dz, delta, false));
    }

    public void func_78792_a(ModelRenderer child) { children.add(child); }

    public void func_78785_a(float scale) {
        rendered++;
        for (ModelRenderer child : children) child.func_78785_a(scale);
    }
}
