// Stand-in for Minecraft's RenderManager: makes each entity class's renderer from its registered factory.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    private final Map<Class<?>, Render<?>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> getEntityRenderObject(T entity) {
        // Matches the exact class only and builds on first use; Minecraft also tries superclasses.
        return (Render<T>) renderers.computeIfAbsent(entity.getClass(), type -> RenderingRegistry.factories.containsKey(type)
                ? RenderingRegistry.factories.get(type).createRenderFor(this) : null);
    }
}
