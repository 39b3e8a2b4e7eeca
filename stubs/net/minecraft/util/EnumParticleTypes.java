// Stand-in for Minecraft's EnumParticleTypes.
package net.minecraft.util;

public enum EnumParticleTypes { END_ROD, BLOCK_CRACK, BLOCK_DUST }
