/*
 * Fixed-pose model built entirely in the constructor: a root renderer bb_main holding one 14 by 14
 * by 14 box, plus four cube_r renderers, each given a position, a tilt about x only and one box,
 * then passed to bb_main.func_78792_a. The render override calls func_78785_a on bb_main alone and
 * ignores the entity and every motion argument, so the shape never animates. The cube_r fields are
 * not drawn directly anywhere in this class.
 */
package ua.galtetix.caves.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class SandwormModel extends ModelBase {
    private final ModelRenderer bb_main;
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;
    private final ModelRenderer cube_r3;
    private final ModelRenderer cube_r4;

    public SandwormModel() {
        // Both values are set to 128 before the first ModelRenderer below is created from this
        // model.
        field_78090_t = 128;
        field_78089_u = 128;

        bb_main = new ModelRenderer(this);
        bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
        // Corner (-7, -14, -7) with size 14 on each axis spans x and z from -7 to 7 and y from -14
        // to 0, at texture offset 0,0; the final false leaves the box unmirrored.
        bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -7.0F, -14.0F, -7.0F, 14, 14, 14, 0.0F, false));

        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(-1.0F, -32.7F, -26.2F);
        bb_main.func_78792_a(cube_r1);
        // 1.7017 radians is about 97.5 degrees; cube_r1 and cube_r2 share this tilt, cube_r3 uses
        // about 52.5 degrees and cube_r4 exactly 15.
        setRotationAngle(cube_r1, 1.7017F, 0.0F, 0.0F);
        cube_r1.field_78804_l.add(new ModelBox(cube_r1, 56, 20, -4.0F, -2.0F, -5.0F, 10, 4, 9, 0.0F, false));

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(0.0F, -34.0F, -14.2F);
        bb_main.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, 1.7017F, 0.0F, 0.0F);
        cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 56, -7.0F, -10.0F, -7.0F, 14, 16, 13, 0.0F, false));

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(0.0F, -35.0F, -4.0F);
        bb_main.func_78792_a(cube_r3);
        setRotationAngle(cube_r3, 0.9163F, 0.0F, 0.0F);
        cube_r3.field_78804_l.add(new ModelBox(cube_r3, 56, 0, -7.0F, -5.0F, -7.0F, 14, 11, 9, 0.0F, false));

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(0.0F, -21.0F, -1.7F);
        bb_main.func_78792_a(cube_r4);
        setRotationAngle(cube_r4, 0.2618F, 0.0F, 0.0F);
        cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 28, -7.0F, -8.0F, -7.0F, 14, 14, 14, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only bb_main receives the scale; the four cube_r fields are not referenced here.
        bb_main.func_78785_a(scale);
    }

    /**
     * Writes x, y and z straight into the three angle fields with no conversion, so callers pass
     * radians.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
