// Stand-in for Minecraft's PlacementSettings.
package net.minecraft.world.gen.structure.template;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/**
 * Setters ignore their values here, unlike Minecraft.
 */
public class PlacementSettings {
    public PlacementSettings func_186214_a(Mirror mirror) { return this; }

    public PlacementSettings func_186220_a(Rotation rotation) { return this; }

    public PlacementSettings func_186226_b(boolean ignoreStructureBlock) { return this; }
}
