/*
 * Posts fog density and colour events with a player placed in a chosen biome and height, then
 * checks what the handler did. Desert, ice_flats and jungle below y 54 get cancelled density of
 * 0.3 and their own colour. At y 54, or in plains, both events keep the values they were built
 * with.
 */
package ua.galtetix.caves.events;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import ua.galtetix.caves.TestMod;

class FogTest {
    @Test
    void caveFogBelowY54InTheThreeBiomes() {
        // Loaded here, not once per class, because the handler is wired on the client side.
        TestMod.load(Side.CLIENT);
        assertFog("minecraft:desert", 40, 0.290F, 0.286F, 0.133F);
        assertFog("minecraft:ice_flats", 40, 0.388F, 0.486F, 0.529F);
        assertFog("minecraft:jungle", 53, 0.212F, 0.388F, 0.161F);
        // y 54 is the first height with no cave fog; 53 in jungle still gets it.
        assertFog("minecraft:desert", 54, -1, 0, 0);
        assertFog("minecraft:plains", 40, -1, 0, 0);
    }

    /** A red of -1 means the fog is left as it was. */
    private static void assertFog(String biome, int y, float red, float green, float blue) {
        EntityPlayer player = new EntityPlayer(TestMod.world(biome));
        player.func_70012_b(0.5, y, 0.5, 0, 0);
        // The player is installed as the client player, since that is where the fog handler finds
        // it.
        Minecraft.func_71410_x().field_71439_g = player;
        EntityViewRenderEvent.FogDensity density = new EntityViewRenderEvent.FogDensity(0.1F);
        EntityViewRenderEvent.FogColors colors = new EntityViewRenderEvent.FogColors(0.7F, 0.8F, 0.9F);
        // post returns whether the event was cancelled. Only the density event's result is
        // checked.
        boolean canceled = MinecraftForge.EVENT_BUS.post(density);
        MinecraftForge.EVENT_BUS.post(colors);
        assertEquals(red >= 0, canceled);
        // When fog applies, density goes from 0.1 to 0.3. Otherwise it stays at 0.1.
        assertEquals(red >= 0 ? 0.3F : 0.1F, density.getDensity());
        assertArrayEquals(red >= 0 ? new float[]{red, green, blue} : new float[]{0.7F, 0.8F, 0.9F},
                new float[]{colors.getRed(), colors.getGreen(), colors.getBlue()});
    }
}
