// Stand-in for Minecraft's Material: solid or not, replaceable, liquid.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, true, false);
    public static final Material field_151576_e = new Material(true, false, false);
    public static final Material field_151578_c = new Material(true, false, false);
    public static final Material field_151595_p = new Material(true, false, false);
    public static final Material field_151571_B = new Material(true, false, false);
    public static final Material field_151585_k = new Material(false, false, false);
    public static final Material field_151586_h = new Material(false, true, true);

    /**
     * Minecraft's Material has more flags, such as whether it blocks movement or burns; this stub
     * keeps three.
     */
    private final boolean solid, replaceable, liquid;

    public Material(boolean solid, boolean replaceable, boolean liquid) {
        this.solid = solid;
        this.replaceable = replaceable;
        this.liquid = liquid;
    }

    public boolean func_76220_a() { return solid; }

    public boolean isReplaceable() { return replaceable; }

    public boolean isLiquid() { return liquid; }
}
