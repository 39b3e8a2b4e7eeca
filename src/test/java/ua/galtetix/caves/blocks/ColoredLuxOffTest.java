/*
 * Turns the coloredLux option off while hammercore is in Loader.mods, then expects the plain
 * Icebloom and Lumenbud classes. Both settings count only if this is the first load in the JVM.
 */
package ua.galtetix.caves.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import ua.galtetix.caves.TestMod;
import ua.galtetix.caves.config.ModConfig;

class ColoredLuxOffTest {
    @Test
    void withTheOptionOffThePlainFlowersAreUsed() {
        Loader.mods.add("hammercore");
        ModConfig.Misc.coloredLux = false;
        TestMod.load(Side.CLIENT);

        assertSame(Icebloom.class, ModBlocks.ICEBLOOM.getClass());
        assertSame(Lumenbud.class, ModBlocks.LUMENBUD.getClass());
    }
}
