// Stand-in for Minecraft's SoundEvents.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Vanilla takes these from the registry.
 */
public class SoundEvents {
    public static final SoundEvent field_187682_dG = new SoundEvent(new ResourceLocation("block.note.harp"));
    public static final SoundEvent field_187604_bf = new SoundEvent(new ResourceLocation("entity.experience_orb.pickup"));
}
