/*
 * Registers one new instance of each handler: four on Forge's main EVENT_BUS, and MapGenHandler on
 * TERRAIN_GEN_BUS, which is where InitMapGenEvent is posted.
 */
package ua.galtetix.caves.events;

import net.minecraftforge.common.MinecraftForge;

import ua.galtetix.caves.registry.RegisterModels;

public class Events
{
    public static void register()
    {
        // Calling register again would add a second set of handler instances.
        MinecraftForge.EVENT_BUS.register(new RegisterModels());

        MinecraftForge.EVENT_BUS.register(new MobSpawnHandler());
        MinecraftForge.EVENT_BUS.register(new MobDropHandler());

        MinecraftForge.EVENT_BUS.register(new FogHandler());

        MinecraftForge.TERRAIN_GEN_BUS.register(new MapGenHandler());
    }
}
