// Stand-in for Minecraft's MapGenBase: generate does nothing of its own.
package net.minecraft.world.gen;

import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;

public class MapGenBase {
    public void func_186125_a(World world, int chunkX, int chunkZ, ChunkPrimer primer) {
    }
}
