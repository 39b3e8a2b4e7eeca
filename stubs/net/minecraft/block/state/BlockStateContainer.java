// Stand-in for Minecraft's BlockStateContainer: one state per combination of the block's properties.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> states = new HashMap<>();
    private final List<IBlockState> validStates = new ArrayList<>();

    /**
     * Properties keep the given order here and their names go unchecked; Minecraft sorts them by
     * name and rejects invalid names.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (IProperty<?> property : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> values : combinations) {
                for (Comparable<?> value : property.allowedValues) {
                    Map<IProperty<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
                    copy.put(property, value);
                    next.add(copy);
                }
            }
            combinations = next;
        }
        for (Map<IProperty<?>, Comparable<?>> values : combinations) {
            IBlockState state = new IBlockState(block, this, values);
            states.put(values, state);
            validStates.add(state);
        }
    }

    public IBlockState func_177621_b() { return validStates.get(0); }

    public List<IBlockState> getValidStates() { return validStates; }
}
