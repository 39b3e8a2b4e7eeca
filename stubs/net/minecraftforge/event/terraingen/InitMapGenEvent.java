// Stand-in for Forge's InitMapGenEvent.
package net.minecraftforge.event.terraingen;

import net.minecraft.world.gen.MapGenBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class InitMapGenEvent extends Event {
    /**
     * Only two of the generator types that Forge's enum lists.
     */
    public enum EventType { CAVE, RAVINE }

    private final EventType type;
    private MapGenBase newGen;

    public InitMapGenEvent(EventType type, MapGenBase original) {
        this.type = type;
        this.newGen = original;
    }

    public EventType getType() { return type; }

    public MapGenBase getNewGen() { return newGen; }

    public void setNewGen(MapGenBase value) { newGen = value; }
}
