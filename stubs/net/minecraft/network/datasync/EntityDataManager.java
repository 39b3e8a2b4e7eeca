// Stand-in for Minecraft's EntityDataManager: values by key; values taken from the other side tell the entity.
package net.minecraft.network.datasync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private final Entity entity;
    private final Map<DataParameter<?>, Object> values = new HashMap<>();

    public EntityDataManager(Entity entity) { this.entity = entity; }

    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> type, DataSerializer<T> serializer) { return new DataParameter<>(); }

    public <T> void func_187214_a(DataParameter<T> key, T value) { values.put(key, value); }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) { return (T) values.get(key); }

    /**
     * Stores the value without calling the entity, unlike Minecraft, which tells the entity when a
     * set value changes.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) { values.put(key, value); }

    public List<DataEntry<?>> func_187231_c() {
        List<DataEntry<?>> entries = new ArrayList<>();
        values.forEach((key, value) -> entries.add(new DataEntry<>(key, value)));
        return entries;
    }

    public void func_187218_a(List<DataEntry<?>> entries) {
        for (DataEntry<?> entry : entries) {
            values.put(entry.key, entry.value);
            entity.func_184206_a(entry.key);
        }
    }

    public static class DataEntry<T> {
        private final DataParameter<T> key;
        private final Object value;

        DataEntry(DataParameter<T> key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
