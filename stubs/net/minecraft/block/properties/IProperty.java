// Stand-in for Minecraft's IProperty: a named property over a fixed set of values; equal to another of the same name and value type.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.List;

public class IProperty<T extends Comparable<T>> {
    public final String name;
    public final Class<T> valueClass;
    public final List<T> allowedValues;

    @SafeVarargs
    public IProperty(String name, Class<T> valueClass, T... allowedValues) {
        this.name = name;
        this.valueClass = valueClass;
        this.allowedValues = Arrays.asList(allowedValues);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IProperty && ((IProperty<?>) o).name.equals(name) && ((IProperty<?>) o).valueClass == valueClass;
    }

    @Override
    public int hashCode() { return name.hashCode() * 31 + valueClass.hashCode(); }
}
