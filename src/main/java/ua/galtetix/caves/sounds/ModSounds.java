/*
 * Creates and registers sound events under the "cavesrevamp" domain. register() delegates to
 * TreasurePotSounds, which calls back into registerSound for each name.
 */
package ua.galtetix.caves.sounds;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ModSounds {

    public static void register() {
        TreasurePotSounds.registerSounds();
    }

    /**
     * Registers a sound event with the specified name.
     */
    public static SoundEvent registerSound(String soundName) {
        // For example, "pot_break_1" becomes cavesrevamp:pot_break_1, used both as the sound id
        // and as the registry name.
        ResourceLocation location = new ResourceLocation("cavesrevamp", soundName);
        SoundEvent event = new SoundEvent(location).setRegistryName(location);
        ForgeRegistries.SOUND_EVENTS.register(event);
        // The event is returned so callers can keep it, since they have no other handle to it.
        return event;
    }

}
