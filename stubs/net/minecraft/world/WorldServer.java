// Stand-in for Minecraft's WorldServer: a server world with a loot table manager.
package net.minecraft.world;

import net.minecraft.world.storage.loot.LootTableManager;

public class WorldServer extends World {
    private final LootTableManager lootTables = new LootTableManager();

    public WorldServer() { super(false); }

    public LootTableManager func_184146_ak() { return lootTables; }
}
