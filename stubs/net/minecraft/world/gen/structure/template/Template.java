// Stand-in for Minecraft's Template: blocks by offset, placed relative to a position.
package net.minecraft.world.gen.structure.template;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Template {
    public final Map<BlockPos, IBlockState> blocks = new LinkedHashMap<>();

    /**
     * Settings are ignored here; Minecraft applies their rotation and mirror to each block.
     */
    public void func_189962_a(World world, BlockPos pos, PlacementSettings settings, int flags) {
        for (Map.Entry<BlockPos, IBlockState> block : blocks.entrySet()) {
            BlockPos offset = block.getKey();
            world.func_180501_a(pos.func_177982_a(offset.func_177958_n(), offset.func_177956_o(), offset.func_177952_p()), block.getValue(), flags);
        }
    }
}
