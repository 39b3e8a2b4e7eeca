/*
 * Checks that when the frozen-cave prettify flag is off before the mod loads on the server side,
 * the registered world generators are exactly the desert and jungle ones.
 */
package ua.galtetix.caves.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.Test;

import ua.galtetix.caves.TestMod;
import ua.galtetix.caves.config.ModConfig;
import ua.galtetix.caves.worldgen.desert.DesertPrettify;
import ua.galtetix.caves.worldgen.jungle.JunglePrettify;

/** Own class: Register.init reads the Prettify flags once, at loading. */
class PrettifyFlagsTest {
    @Test
    void frozenPrettifyOffRegistersOnlyDesertAndJungle() {
        ModConfig.Gen.FrozenCave.prettify = false;
        TestMod.load(Side.SERVER);
        // Comparing whole lists also fixes the order, desert then jungle, and rules out any extra
        // generator.
        assertEquals(Arrays.asList(DesertPrettify.class, JunglePrettify.class),
                GameRegistry.worldGenerators.stream().map(Object::getClass).collect(Collectors.toList()));
    }
}
