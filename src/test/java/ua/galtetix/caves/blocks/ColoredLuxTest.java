/*
 * Adds hammercore to Loader.mods before loading, then expects IcebloomCL and LumenbudCL and reads
 * the light each produces at a fixed position. The outcome depends on this being the JVM's first
 * load, with the coloredLux option on at that moment.
 */
package ua.galtetix.caves.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.zeitheron.hammercore.api.lighting.ColoredLight;
import com.zeitheron.hammercore.api.lighting.impl.IGlowingBlock;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import ua.galtetix.caves.TestMod;
import ua.galtetix.caves.blocks.coloredlux.IcebloomCL;
import ua.galtetix.caves.blocks.coloredlux.LumenbudCL;

class ColoredLuxTest {
    @Test
    void withHammerCoreTheFlowersGiveColouredLight() {
        Loader.mods.add("hammercore");
        TestMod.load(Side.CLIENT);

        assertTrue(ModBlocks.ICEBLOOM instanceof IcebloomCL);
        assertTrue(ModBlocks.LUMENBUD instanceof LumenbudCL);
        assertLight(ModBlocks.ICEBLOOM, 0x25, 0xAC, 0xFA);
        assertLight(ModBlocks.LUMENBUD, 0x00, 0xA1, 0x05);
    }

    /**
     * Each channel is expected as its byte divided by 255, so ICEBLOOM's 0xAC (172) must come back
     * as about 0.6745. The light value must be 12 even though null is passed as the world.
     */
    private static void assertLight(Block block, int r, int g, int b) {
        BlockPos pos = new BlockPos(3, 20, -7);
        ColoredLight light = ((IGlowingBlock) block).produceColoredLight(TestMod.world("minecraft:plains"), pos, block.func_176223_P(), 0);
        assertEquals(pos, light.pos);
        assertEquals(r / 255F, light.r, 1e-6);
        assertEquals(g / 255F, light.g, 1e-6);
        assertEquals(b / 255F, light.b, 1e-6);
        assertEquals(12, block.getLightValue(block.func_176223_P(), null, pos));
    }
}
