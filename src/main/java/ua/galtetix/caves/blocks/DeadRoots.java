/*
 * Root block built on BaseRoots that only configures itself: Material.field_151585_k, a default
 * state with HAS_BELOW false, 0 passed to func_149713_g, and dead_roots as both registry name and
 * func_149663_c name. Support, placement and state handling all come from BaseRoots.
 */
package ua.galtetix.caves.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.creativetab.CreativeTabs;

public class DeadRoots extends BaseRoots {

    public static final PropertyBool HAS_BELOW = PropertyBool.func_177716_a("has_below");

    public DeadRoots() {
        super(Material.field_151585_k);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(HAS_BELOW, false));
        this.func_149647_a(CreativeTabs.field_78031_c);
        this.func_149672_a(SoundType.field_185850_c);
        this.func_149713_g(0);
        this.setRegistryName("dead_roots");
        this.func_149663_c("dead_roots");
    }
}
