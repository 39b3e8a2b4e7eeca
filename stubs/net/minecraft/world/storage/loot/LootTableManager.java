// Stand-in for Minecraft's LootTableManager: tables a caller puts in by name; an unknown name gives an empty table.
package net.minecraft.world.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class LootTableManager {
    public final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public LootTable func_186521_a(ResourceLocation name) { return tables.getOrDefault(name, new LootTable()); }
}
