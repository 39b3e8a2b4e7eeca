/*
 * Zombie model plus one extra renderer, paperStrip, whose single box is set in the constructor and
 * then passed to func_78792_a of the inherited field_178723_h; all other zombie geometry is
 * inherited unchanged.
 */
package ua.galtetix.caves.entity.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.ModelZombie;

public class MummyModel extends ModelZombie
{
    public ModelRenderer paperStrip = new ModelRenderer(this, 0, 0);

    public MummyModel()
    {
        this.paperStrip.func_78793_a(-2.7F, 3F, 5.9F);
        this.paperStrip.func_78790_a(0F, 2F, -4F, 1, 4, 3, 0F);
        this.field_178723_h.func_78792_a(this.paperStrip);
    }
}
