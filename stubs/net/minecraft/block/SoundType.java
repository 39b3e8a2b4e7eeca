// Stand-in for Minecraft's SoundType.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185850_c = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType field_185855_h = new SoundType(1.0F, 1.0F, null, null, null, null, null);

    /**
     * Keeps none of its arguments, unlike Minecraft's.
     */
    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent step, SoundEvent place, SoundEvent hit, SoundEvent fall) {
    }
}
