// Stand-in for Forge's IForgeRegistryEntry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<V> implements IForgeRegistryEntry<V> {
        private ResourceLocation registryName;

        /** The namespace is the id of the mod being loaded, as Forge takes it. */
        @SuppressWarnings("unchecked")
        public final V setRegistryName(String name) { return setRegistryName(new ResourceLocation(Loader.activeModId, name)); }

        @SuppressWarnings("unchecked")
        public final V setRegistryName(ResourceLocation name) {
            registryName = name;
            return (V) this;
        }

        @Override
        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
