/*
 * Replaces the cave generator during terrain setup: for a CAVE-type InitMapGenEvent, the event's
 * current new generator is wrapped in a CaveGeneratorManager, and every other type is left as it
 * is.
 */
package ua.galtetix.caves.events;

import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ua.galtetix.caves.worldgen.CaveGeneratorManager;

public class MapGenHandler
{
    /**
     * LOWEST priority runs this after higher-priority handlers, so the generator it wraps already
     * includes any replacement they set.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onInitMapGen(InitMapGenEvent event)
    {
        if (event.getType() == InitMapGenEvent.EventType.CAVE) event.setNewGen(new CaveGeneratorManager(event.getNewGen()));
    }
}
