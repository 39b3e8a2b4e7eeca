// Stand-in for Minecraft's PropertyEnum.
package net.minecraft.block.properties;

public class PropertyEnum<T extends Enum<T>> extends IProperty<T> {
    public PropertyEnum(String name, Class<T> valueClass) { super(name, valueClass, valueClass.getEnumConstants()); }
}
