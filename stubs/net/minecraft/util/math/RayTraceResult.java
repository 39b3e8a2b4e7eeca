// Stand-in for Minecraft's RayTraceResult.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public final Type field_72313_a;
    public final Entity field_72308_g;
    public final EnumFacing field_178784_b;
    private final BlockPos blockPos;

    public RayTraceResult(Entity entityHit) {
        this.field_72313_a = Type.ENTITY;
        this.field_72308_g = entityHit;
        this.field_178784_b = null;
        this.blockPos = null;
    }

    /**
     * Vanilla's block constructor also takes a hit vector; this stub keeps none.
     */
    public RayTraceResult(EnumFacing sideHit, BlockPos blockPos) {
        this.field_72313_a = Type.BLOCK;
        this.field_72308_g = null;
        this.field_178784_b = sideHit;
        this.blockPos = blockPos;
    }

    public BlockPos func_178782_a() { return blockPos; }
}
