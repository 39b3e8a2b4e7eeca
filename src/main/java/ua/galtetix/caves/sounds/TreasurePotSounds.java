/*
 * Keeps lists of registered treasure pot sounds and hands out a random one on demand. Only the
 * break list is filled, through registerSounds.
 */
package ua.galtetix.caves.sounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.SoundEvent;

public class TreasurePotSounds {

    /**
     * Filled only by registerSounds; until then both getters have nothing to pick from.
     */
    private static final List<SoundEvent> POT_BREAK_SOUNDS = new ArrayList<>();
    private static final List<SoundEvent> POT_PLACE_SOUNDS = new ArrayList<>();

    public static void registerSounds() {
        // Register break pot sounds
        registerBreakSound("pot_break_1");
        registerBreakSound("pot_break_2");
        registerBreakSound("pot_break_3");
        registerBreakSound("pot_break_4");
        registerBreakSound("pot_break_5");

    }

    private static void registerBreakSound(String soundName) {
        SoundEvent sound = ModSounds.registerSound(soundName);
        POT_BREAK_SOUNDS.add(sound);
    }

    private static void registerPlaceSound(String soundName) {
        SoundEvent sound = ModSounds.registerSound(soundName);
        POT_PLACE_SOUNDS.add(sound);
    }

    public static SoundEvent getRandomBreakSound() {
        // Picks uniformly from the five break sounds, using a new Random on each call. nextInt
        // needs a positive bound, so calling this before registerSounds throws
        // IllegalArgumentException.
        return POT_BREAK_SOUNDS.get(new Random().nextInt(POT_BREAK_SOUNDS.size()));
    }

    public static SoundEvent getRandomPlaceSound() {
        // The same rule applies here: with an empty list, nextInt(0) throws
        // IllegalArgumentException.
        return POT_PLACE_SOUNDS.get(new Random().nextInt(POT_PLACE_SOUNDS.size()));
    }

}
