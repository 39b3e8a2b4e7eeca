// Stand-in for Forge's IForgeRegistry: entries kept by registry name; a second entry under one name is refused.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(V value) {
        if (value.getRegistryName() == null || entries.containsKey(value.getRegistryName())) {
            throw new IllegalArgumentException("Cannot register " + value.getRegistryName());
        }
        entries.put(value.getRegistryName(), value);
    }

    public V getValue(ResourceLocation name) { return entries.get(name); }

    public Collection<V> getValuesCollection() { return entries.values(); }
}
