// Stand-in for Minecraft's PropertyBool.
package net.minecraft.block.properties;

public class PropertyBool extends IProperty<Boolean> {
    private PropertyBool(String name) { super(name, Boolean.class, false, true); }

    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }
}
