// Stand-in for Minecraft's ChunkPrimer: 16 x 256 x 16 states, air at start.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class ChunkPrimer {
    private final IBlockState[] states = new IBlockState[65536];

    public IBlockState func_177856_a(int x, int y, int z) {
        IBlockState state = states[(y << 8) | (z << 4) | x];
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public void func_177855_a(int x, int y, int z, IBlockState state) { states[(y << 8) | (z << 4) | x] = state; }
}
