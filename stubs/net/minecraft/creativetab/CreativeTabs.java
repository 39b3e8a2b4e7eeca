// Stand-in for Minecraft's CreativeTabs.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
    public static final CreativeTabs field_78031_c = new CreativeTabs("decorations");
    public static final CreativeTabs field_78035_l = new CreativeTabs("materials");
    public static final CreativeTabs field_78040_i = new CreativeTabs("tools");

    /**
     * Ignores the label, which Minecraft keeps.
     */
    public CreativeTabs(String label) {
    }
}
