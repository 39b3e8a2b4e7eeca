// Stand-in for Minecraft's IBlockState.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class IBlockState {
    private final Block block;
    private final BlockStateContainer container;
    public final Map<IProperty<?>, Comparable<?>> properties;

    IBlockState(Block block, BlockStateContainer container, Map<IProperty<?>, Comparable<?>> properties) {
        this.block = block;
        this.container = container;
        this.properties = properties;
    }

    public Block func_177230_c() { return block; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        if (!properties.containsKey(property)) throw new IllegalArgumentException("No property " + property.name + " on " + block.getRegistryName());
        return (T) properties.get(property);
    }

    public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>(properties);
        if (!properties.containsKey(property) || !property.allowedValues.contains(value)) {
            throw new IllegalArgumentException("Cannot set " + property.name + " to " + value + " on " + block.getRegistryName());
        }
        values.put(property, value);
        return container.states.get(values);
    }

    public Material func_185904_a() { return block.material; }

    public boolean func_185914_p() { return block.func_149662_c(this); }

    public boolean func_185896_q() { return block.material.func_76220_a() && block.func_149686_d(this); }

    /**
     * Gives one answer for every side here; Forge's asks the block about the given face.
     */
    public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_185896_q(); }
}
